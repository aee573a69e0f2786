package paymentsnavigation

import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the payment-methods flow (ManagePaymentMethodsFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class PaymentMethodsNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(ManagePaymentMethodsFlowActivity::class.java, params)
    }
}
