package settings;

import app.screens.spruce.SpruceActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity;

import settingsui.SettingsViewModel;

/**
 * Hilt base of {@link SettingsActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseSettingsActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseSettingsActivity() {
        super((Class<T>) (Class<?>) SettingsViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((SpruceActivityInjector) component).injectSettingsActivity(dagger.hilt.internal.UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
}
