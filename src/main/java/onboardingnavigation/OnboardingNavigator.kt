package onboardingnavigation

import androidx.navigation.findNavController
import auth.SessionRepository
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import com.zoomtaxis.passengerapp.R
import loginnavigation.LoginNavigator
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the onboarding (OnboardingActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 * Inside it, moves between its steps in its nav host, and logs out from it.
 */
class OnboardingNavigator(
    private val contextProvider: ContextProvider,
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator,
) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(OnboardingActivity::class.java, params)
    }

    /** The terms step, after the name step. */
    fun goToTerms() = goToStep(R.id.onboarding_terms)

    /** The payment-method step, after the terms step. */
    fun goToPaymentMethod() = goToStep(R.id.onboarding_payment_method)

    /** Leaves the current step for the one before it; at the first step the onboarding closes. */
    fun back() {
        val activity = contextProvider.currentActivity() ?: return
        activity.runOnUiThread {
            if (!activity.findNavController(R.id.activity_onboarding_nav_host).popBackStack()) activity.finish()
        }
    }

    /** Ends the session and opens the login in place of the onboarding. */
    fun logOut() {
        sessionRepository.clear()
        loginNavigator.goToLogin(true, null)
    }

    private fun goToStep(id: Int) {
        val activity = contextProvider.currentActivity() ?: return
        activity.runOnUiThread { activity.findNavController(R.id.activity_onboarding_nav_host).navigate(id) }
    }
}
