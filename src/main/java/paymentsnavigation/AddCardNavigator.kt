package paymentsnavigation

import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the add-card flow (AddCardFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class AddCardNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(AddCardFlowActivity::class.java, params)
    }
}
