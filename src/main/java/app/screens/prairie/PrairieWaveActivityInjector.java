package app.screens.prairie;

import com.belronex.passengerapp.presentation.screens.payments.presentation.EditCardFlowActivity;

/**
 * Injector of {@link EditCardFlowActivity}; the activity component implements it.
 */
public interface PrairieWaveActivityInjector {
    void injectEditCardFlowActivity(EditCardFlowActivity editCardFlowActivity);
}
