package login;

import app.screens.juniper.JuniperActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.login.LoginActivity;

import login.LoginViewModel;

/**
 * Hilt base of {@link LoginActivity}: it injects the activity from the activity component when
 * the activity's context becomes available, before the view model is first read.
 */
public abstract class BaseLoginActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseLoginActivity() {
        super((Class<T>) (Class<?>) LoginViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((JuniperActivityInjector) component).injectLoginActivity(dagger.hilt.internal.UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
}
