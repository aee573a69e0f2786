/*
 * Sends the onboarding steps to the onboarding navigator and starts activities from whichever
 * activity the context provider reports.
 */
package bo

import android.widget.Toast
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.startFlow
import onboardingnavigation.OnboardingNavigator
import provider.ContextProvider

/**
 * The onboarding's routes: its steps through the onboarding navigator, the add-card flow and the
 * booking screen from the activity in the foreground.
 */
class AccountNavigatorImpl(
    private val contextProvider: ContextProvider,
    private val onboardingNavigator: OnboardingNavigator,
) : AccountNavigator {

    override suspend fun goToPaymentMethod() = onboardingNavigator.goToPaymentMethod()

    override fun back() = onboardingNavigator.back()

    override fun addCard() {
        contextProvider.startFlow(AddCardFlowActivity::class.java, null)
    }

    /**
     * Runs on the main thread because it starts an activity and finishes the one startFlow
     * returns; a null result finishes nothing. The trailing Unit turns the safe call's nullable
     * result into the Unit the interface expects.
     */
    override suspend fun finishOnboarding() = withContext(Dispatchers.Main) {
        contextProvider.startFlow(BookingActivity::class.java, null)?.finish()
        Unit
    }

    override fun showMessage(message: String) {
        // With no activity in the foreground the message is dropped; the toast is posted to the UI
        // thread because callers may run on any thread.
        val activity = contextProvider.currentActivity() ?: return
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }
}
