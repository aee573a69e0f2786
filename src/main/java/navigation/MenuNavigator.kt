/*
 * Starts each screen of the side menu through the ContextProvider, in one of three ways. Some
 * entries start an activity from the foreground activity. Some call startFlow with an activity
 * class and null params. The rest build a fresh feature navigator on every call and start it with
 * null params, so no navigator state is kept between taps.
 */
package navigation

import android.content.Intent
import android.net.Uri
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.menu.about.presentation.AboutActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import favouritesnavigation.ManageFavouritesNavigator
import paymentsnavigation.PaymentMethodsNavigator
import questionsnavigation.QuestionsNavigator
import com.zoomtaxis.passengerapp.R
import profilenavigation.ProfileNavigator
import provider.ContextProvider
import tipsnavigation.TipsNavigator

/**
 * Opens the screens the side menu lists.
 */
class MenuNavigator(private val contextProvider: ContextProvider) {

    // menu: the screens open from the activity in the foreground; nothing happens when none is.

    fun startCouponsFlow() {
        // The foreground activity is both the explicit intent's context and the one that starts
        // it.
        contextProvider.currentActivity()?.let { activity ->
            activity.startActivity(Intent(activity, ManageCouponsFlowActivity::class.java))
        }
    }

    fun openUserProfile() {
        // A new ProfileNavigator on each call; null means the profile opens with no params.
        ProfileNavigator(contextProvider).start(null)
    }

    fun openTips() {
        TipsNavigator(contextProvider).start(null)
    }

    fun openUrl(url: String) {
        // An implicit VIEW intent: the system picks the app that handles the URL's scheme, so the
        // string is passed on as given.
        contextProvider.currentActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun callSupport() {
        contextProvider.currentActivity()?.let { activity ->
            val number = activity.getString(R.string.support_phone_number)
            // The number is read from resources at call time, and ACTION_DIAL only fills in the
            // dialer with "tel:" plus that number, so no call permission is needed.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }

    fun startAuthFlow() {
        // Login starts as a flow with no params, while profile and tips go through their own
        // navigators.
        contextProvider.startFlow(LoginActivity::class.java, null)
    }

    // The flows that only the menu opens.

    fun startHistory() {
        contextProvider.startFlow(HistoryActivity::class.java, null)
    }

    /**
     * Expression body: returns whatever PaymentMethodsNavigator.start returns; the favourites and
     * questions entries below work the same way.
     */
    fun startPaymentMethods() = PaymentMethodsNavigator(contextProvider).start(null)

    fun startFavourites() = ManageFavouritesNavigator(contextProvider).start(null)

    fun startSettings() {
        contextProvider.startFlow(SettingsActivity::class.java, null)
    }

    fun startAbout() {
        contextProvider.startFlow(AboutActivity::class.java, null)
    }

    fun startQuestions() = QuestionsNavigator(contextProvider).start(null)

    fun startRideFlow() {
        TODO("waits for the ride flow's screen")
    }

    fun startRefreshFlow() {
        TODO("waits for the refresh flow's screen")
    }
}
