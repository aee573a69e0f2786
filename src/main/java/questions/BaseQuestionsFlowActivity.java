package questions;

import app.screens.sequoia.SequoiaActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity;

import questionsui.QuestionsViewModel;

/**
 * Hilt base of {@link QuestionsFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseQuestionsFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseQuestionsFlowActivity() {
        super((Class<T>) (Class<?>) QuestionsViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((SequoiaActivityInjector) component).injectQuestionsFlowActivity(dagger.hilt.internal.UnsafeCasts.<QuestionsFlowActivity>unsafeCast(this));
    }
}
