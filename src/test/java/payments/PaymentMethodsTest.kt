/*
 * Drives the payment methods list and the add and edit card forms it opens under Robolectric,
 * while signed in, and checks both what the screens show and what the backend's payment-methods
 * collection holds afterwards. Each test reaches the list through paymentMethodsFromMenu, which
 * signs in and so sets the backend field that methods reads. A form is built by hand from the
 * intent the list last started. The list's controller is kept so it can be paused and resumed
 * after a form finishes, which brings the list back into view.
 */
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
import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.EditCardFlowActivity
import org.junit.Assert.assertEquals
import org.robolectric.android.controller.ActivityController
import testutil.animationsOff
import testutil.closeActivities
import testutil.frame
import testutil.layOut
import testutil.nextStartedActivity
import testutil.openMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The payment methods flow that the menu's "Payment methods" row opens, signed in on the backend
 * stand-in, and the card forms it opens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {

    /**
     * The application context; after each test it is used to find and delete the Firebase apps
     * registered on it.
     */
    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()
    /**
     * Assigned in paymentMethodsFromMenu, so every test must go through that helper before it
     * calls methods.
     */
    private lateinit var backend: Backend

    @After
    fun deleteFirebaseApps() {
        // Closes the test's activities first, then deletes every Firebase app, so the next test
        // starts with none registered.
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * As testutil's waitFor, laying the composables out as a frame's drawing would (as the compose
     * test rule does): the list is a lazy column, whose rows are composed as it is laid out.
     */
    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        // Gives up silently after 30 seconds instead of failing, so a condition that never holds
        // surfaces in the assertion after the call.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs queued main-looper work before each layout, so the condition sees the latest
            // state and the newly composed rows.
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /**
     * The backend's payment-methods JSON objects, read afresh on each call.
     */
    private fun methods() = backend.state.list("payment-methods")

    /** The list, from the menu; its controller, as the list comes back into view when a form closes. */
    private fun paymentMethodsFromMenu(): ActivityController<ManagePaymentMethodsFlowActivity> {
        backend = signedIn()
        animationsOff()
        val screen = openMenu()
        // frame() is called inside the condition so the menu keeps drawing while the test waits
        // for its row.
        waitFor(screen) { frame(); "Payment methods" in shownTexts(screen) }
        tap(screen, "Payment methods")
        // Tapping the row only records a start intent, so the list activity is built and set up
        // here from the intent nextStartedActivity returns.
        val list = Robolectric.buildActivity(ManagePaymentMethodsFlowActivity::class.java, nextStartedActivity()).setup()
        // The card ending 4242 appearing means the list has loaded from the backend.
        waitFor(list.get()) { "Visa •••• 4242" in shownTexts(list.get()) }
        return list
    }

    private fun paymentMethods(): Activity = paymentMethodsFromMenu().get()

    /** The card form that [row] of the list opens, as the system would start it. */
    private fun <T : Activity> form(list: Activity, row: String, form: Class<T>): T {
        tap(list, row)
        // Waits for the expiry field's label, which both the add and edit forms show, before
        // handing the form back.
        return Robolectric.buildActivity(form, nextStartedActivity()).setup().get().also { waitFor(it) { "MM/YY" in shownTexts(it) } }
    }

    /** Types a card's expiry, security code and billing address into [form], then saves it. */
    private fun fillAndSave(form: Activity, expiry: String, cvc: String) {
        type(form, "MM/YY", expiry)
        type(form, "CVC", cvc)
        // Country and postcode are typed free-form; the add test's assertions expect them stored
        // as "NL" and "1016 GV".
        type(form, "Country", "Netherlands")
        type(form, "Zip/postal code", "1016 gv")
        tap(form, "Save")
    }

    @Test
    fun theListShowsTheCardsAndDeletesOneAfterItsConfirmation() {
        val list = paymentMethods()
        assertTrue("Mastercard •••• 4444" in shownTexts(list))

        // The confirmation text checked below shows that the Delete tapped belongs to the card
        // ending 4242.
        tap(list, "Edit")
        waitFor(list) { "Delete" in shownTexts(list) }
        tap(list, "Delete")
        waitFor(list) { "Confirm" in shownTexts(list) }
        assertTrue("Do you want to delete Visa •••• 4242?" in shownTexts(list))
        tap(list, "Confirm")
        waitFor(list) { "Visa •••• 4242" !in shownTexts(list) }
        // The deletion must also reach the backend: no stored method with id card-visa is left.
        assertTrue(methods().none { it.str("id") == "card-visa" })
    }

    @Test
    fun theCardFormShowsItsToolbarTitle() {
        val form = form(paymentMethods(), "Add card", AddCardFlowActivity::class.java)
        assertTrue("Add card" in shownTexts(form))
    }

    @Test
    fun aCardTypedInTheAddFormIsSavedAndListed() {
        val list = paymentMethodsFromMenu()
        val form = form(list.get(), "Add card", AddCardFlowActivity::class.java)
        type(form, "Card number", "4000056655665556")
        type(form, "Name on card", "Alex Rider")
        fillAndSave(form, "1229", "321")
        // The form finishing is the sign that the save went through.
        waitFor(form) { form.isFinishing }

        // Replays the list coming back into view after the form closed, so that it lists the new
        // card.
        list.pause().resume()
        waitFor(list.get()) { "Visa •••• 5556" in shownTexts(list.get()) }
        assertTrue("Expires 12/29" in shownTexts(list.get()))
        val card = methods().single { it.str("last4") == "5556" }
        // The expiry 1229 is typed as MMYY and stored as month "12" and year "2029".
        assertEquals(listOf("visa", "12", "2029", "NL", "1016 GV"), listOf("brand", "expiryMonth", "expiryYear", "country", "postcode").map(card::str))
    }

    @Test
    fun aCardsNewExpiryAndAddressAreSaved() {
        val list = paymentMethodsFromMenu()
        val form = form(list.get(), "Visa •••• 4242", EditCardFlowActivity::class.java)
        // The expiry 0333 is stored as month "3", without a leading zero, and year "2033", while
        // the list shows 03/33.
        fillAndSave(form, "0333", "456")
        waitFor(form) { form.isFinishing }

        list.pause().resume()
        waitFor(list.get()) { "Expires 03/33" in shownTexts(list.get()) }
        val card = methods().single { it.str("id") == "card-visa" }
        assertEquals(listOf("3", "2033", "456", "NL"), listOf("expiryMonth", "expiryYear", "cvc", "country").map(card::str))
    }

    @Test
    fun aNumberThePaymentProviderRefusesShowsItsErrorAndSavesNothing() {
        val list = paymentMethodsFromMenu()
        val form = form(list.get(), "Add card", AddCardFlowActivity::class.java)
        type(form, "Card number", "4000056655665557")
        type(form, "Name on card", "Alex Rider")
        fillAndSave(form, "1229", "321")

        // The refused number keeps the form open and shows the provider's message under it.
        waitFor(form) { "The card number is not valid" in shownTexts(form) }
        assertTrue("The card number is not valid" in shownTexts(form) && !form.isFinishing)
        // The backend still holds three payment methods, so the refused card was not added.
        assertEquals(3, methods().size)
    }
}
