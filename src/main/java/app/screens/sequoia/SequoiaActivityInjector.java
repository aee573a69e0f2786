package app.screens.sequoia;

import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity;

/**
 * Injector of {@link QuestionsFlowActivity}; the activity component implements it.
 */
public interface SequoiaActivityInjector {
    void injectQuestionsFlowActivity(QuestionsFlowActivity questionsFlowActivity);
}
