package questions;

import androidx.lifecycle.ViewModelProvider;

import app.screens.sequoia.SequoiaActivityInjector;

import com.belronex.passengerapp.presentation.base.BaseActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity;

import questionsui.QuestionsViewModel;

/**
 * Hilt base of {@link QuestionsFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseQuestionsFlowActivity<T extends BaseViewModel> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unchecked")
    public BaseQuestionsFlowActivity() {
        super((Class<T>) (Class<?>) QuestionsViewModel.class);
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
            ((SequoiaActivityInjector) generatedComponent()).injectQuestionsFlowActivity(dagger.hilt.internal.UnsafeCasts.<QuestionsFlowActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
