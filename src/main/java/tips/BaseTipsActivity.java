package tips;

import app.screens.tundra.TundraWaveActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity;

import tipsui.TipsViewModel;

/**
 * Hilt base of {@link TipsActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseTipsActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseTipsActivity() {
        super((Class<T>) (Class<?>) TipsViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((TundraWaveActivityInjector) component).injectTipsActivity(dagger.hilt.internal.UnsafeCasts.<TipsActivity>unsafeCast(this));
    }
}
