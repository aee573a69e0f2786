package payments

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The payment methods flow that the menu's "Payment methods" row opens, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    private lateinit var backend: Backend

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * As testutil's waitFor, laying the composables out as a frame's drawing would (as the compose
     * test rule does): the list is a lazy column, whose rows are composed as it is laid out.
     */
    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()

    private fun methods() = backend.state.list("payment-methods")

    private fun paymentMethods(): Activity {
        backend = signedIn()
        val list = Robolectric.buildActivity(ManagePaymentMethodsFlowActivity::class.java).setup().get()
        waitFor(list) { "Visa •••• 4242" in shownTexts(list) }
        return list
    }

    @Test
    fun theListShowsTheCardsAndDeletesOneAfterItsConfirmation() {
        val list = paymentMethods()
        assertTrue("Mastercard •••• 4444" in shownTexts(list))

        tap(list, "Edit")
        waitFor(list) { "Delete" in shownTexts(list) }
        tap(list, "Delete")
        waitFor(list) { "Confirm" in shownTexts(list) }
        assertTrue("Do you want to delete Visa •••• 4242?" in shownTexts(list))
        tap(list, "Confirm")
        waitFor(list) { "Visa •••• 4242" !in shownTexts(list) }
        assertTrue(methods().none { it.str("id") == "card-visa" })
    }
}
