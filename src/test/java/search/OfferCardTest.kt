/*
 * Edits and checks the booking's card through the card form that opens over the offer as a dialog.
 * cardForm waits until the dialog shows a CVC field and returns its view, and every later step on
 * the form is typed or tapped there. One test edits the default card from the payment row and
 * reads the saved fields back from the backend. The other makes a card that needs checking the
 * default and books with it, first with a wrong security code and then with a right one.
 */
package search

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.str
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ride.waitUntil
import testutil.animationsOff
import testutil.closeActivities
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type

/**
 * The booking's card from the offer: the payment row edits it, and a card the backend asks to
 * check is booked once its security code is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class OfferCardTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** The card form over the offer, once it shows its card. */
    private fun cardForm(): View {
        // The dialog may show before its content, so the wait also requires the CVC field to be
        // present.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true && "CVC" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView) }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun thePaymentRowEditsTheCardOnTheBackend() {
        // also keeps signedIn's backend as the value while turning animations off.
        val backend = signedIn().also { animationsOff() }
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        settle { "visa 4242" in shownTexts(booking) }
        tap(booking, "visa 4242")
        val form = cardForm()
        // Each pair is a field label and the text typed into it.
        listOf("MM/YY" to "0333", "CVC" to "456", "Country" to "Netherlands", "Zip/postal code" to "1016 GV")
            .forEach { (field, text) -> type(form, field, text) }
        tap(form, "Save")
        settle { ShadowDialog.getLatestDialog()?.isShowing != true }

        val card = backend.state.list("payment-methods").single { it.str("id") == "card-visa" }
        // The form's input is stored normalised. "0333" becomes month "3" and year "2033", and
        // "Netherlands" becomes "NL".
        assertEquals(listOf("3", "2033", "456", "NL"), listOf("expiryMonth", "expiryYear", "cvc", "country").map(card::str))
    }

    @Test
    fun aCardToCheckAsksItsSecurityCodeAndIsBookedOnceItIsRight() {
        val backend = signedIn().also { animationsOff() }
        // Only the Mastercard is made default, so the booking uses the card that needs checking.
        backend.state.list("payment-methods").forEach { it.addProperty("isDefault", it.str("id") == "card-mastercard") }
        val booking = offerFor("Museumplein 6, Amsterdam", backend)
        settle { "mastercard 4444" in shownTexts(booking) }
        tap(booking, app.getString(R.string.offer_screen_book))
        val form = cardForm()
        type(form, "CVC", "111")
        tap(form, "Save")
        // The wrong code keeps the form open with an error, and no booking is made.
        settle { "The security code is incorrect" in shownTexts(form) }
        assertTrue(backend.state.list("bookings").isEmpty())

        // The CVC field is addressed by the code typed into it before, "111", rather than by its
        // label.
        type(form, "111", "737")
        tap(form, "Save")
        waitUntil(booking, "Looking for a driver")
        assertEquals("card-mastercard", backend.state.list("bookings").single().getAsJsonObject("paymentMethod").str("id"))
        // Once the right code is given, the card no longer needs checking on the backend.
        assertEquals("false", backend.state.list("payment-methods").single { it.str("id") == "card-mastercard" }.str("needsCheck"))
    }
}
