package app.screens.prairie;

import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity;

/**
 * Injector of {@link AddCardFlowActivity}; the activity component implements it.
 */
public interface PrairieStoneActivityInjector {
    void injectAddCardFlowActivity(AddCardFlowActivity addCardFlowActivity);
}
