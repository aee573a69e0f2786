package onboardingnavigation

import android.content.Intent
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the onboarding (OnboardingActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class OnboardingNavigator(private val contextProvider: ContextProvider) {

    fun start(params: NavigationParams?) {
        contextProvider.currentActivity()?.let { activity ->
            activity.startActivity(Intent(activity, OnboardingActivity::class.java).putExtra("EXTRA_NAVIGATION_PARAMS", params))
        }
    }
}
