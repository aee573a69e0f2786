package navigation

import paymentsnavigation.PaymentMethodsNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over PaymentMethodsNavigator's start; the params, null included, are forwarded unchanged.
 */
class ManagePaymentsNavigationAction(private val navigator: PaymentMethodsNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
