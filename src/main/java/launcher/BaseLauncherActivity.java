package launcher;

import app.screens.jasper.JasperActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity;

import launcherui.LauncherViewModel;

/**
 * Hilt base of {@link LauncherActivity}: it injects the activity from the activity component when
 * the activity's context becomes available, before the view model is first read.
 */
public abstract class BaseLauncherActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseLauncherActivity() {
        super((Class<T>) (Class<?>) LauncherViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((JasperActivityInjector) component).injectLauncherActivity(dagger.hilt.internal.UnsafeCasts.<LauncherActivity>unsafeCast(this));
    }
}
