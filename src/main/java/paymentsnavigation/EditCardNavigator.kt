package paymentsnavigation

import com.belronex.passengerapp.presentation.screens.payments.presentation.EditCardFlowActivity
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the edit-card flow (EditCardFlowActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class EditCardNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(EditCardFlowActivity::class.java, params)
    }
}
