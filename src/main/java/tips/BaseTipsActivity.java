package tips;

import androidx.lifecycle.ViewModelProvider;

import app.screens.tundra.TundraWaveActivityInjector;

import com.belronex.passengerapp.presentation.base.BaseActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity;

import tipsui.TipsViewModel;

/**
 * Hilt base of {@link TipsActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseTipsActivity<T extends BaseViewModel> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unchecked")
    public BaseTipsActivity() {
        super((Class<T>) (Class<?>) TipsViewModel.class);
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
            ((TundraWaveActivityInjector) generatedComponent()).injectTipsActivity(dagger.hilt.internal.UnsafeCasts.<TipsActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
