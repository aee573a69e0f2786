package app.screens.prairie;

import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity;

/**
 * Injector of {@link ManagePaymentMethodsFlowActivity}; the activity component implements it.
 */
public interface PrairieSparkActivityInjector {
    void injectManagePaymentMethodsFlowActivity(ManagePaymentMethodsFlowActivity managePaymentMethodsFlowActivity);
}
