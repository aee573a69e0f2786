package login;

import androidx.lifecycle.ViewModelProvider;

import app.screens.juniper.JuniperActivityInjector;

import com.belronex.passengerapp.presentation.base.BaseActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.login.LoginActivity;

import login.LoginViewModel;

/**
 * Hilt base of {@link LoginActivity}: it injects the activity from the activity component when
 * the activity's context becomes available, before the view model is first read.
 */
public abstract class BaseLoginActivity<T extends BaseViewModel> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unchecked")
    public BaseLoginActivity() {
        super((Class<T>) (Class<?>) LoginViewModel.class);
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((JuniperActivityInjector) generatedComponent()).injectLoginActivity(dagger.hilt.internal.UnsafeCasts.<LoginActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
