package search

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.Backend
import backend.str
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import rd.NavigationParams
import testutil.animationsOff
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type

@RunWith(RobolectricTestRunner::class)
class OfferCardTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: Backend

    @After
    fun deleteFirebaseApps() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun probe() {
        val booking = offer()
        val nav = SingletonComponentImpl.createBookingNavigator((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
        nav.goToEditCardPaymentValidation(NavigationParams.EditCardParams("card-mastercard"))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        settle { "CVC" in shownTexts(dialog) }
        println("DIALOG " + shownTexts(dialog))
        type(dialog, "CVC", "111")
        tap(dialog, "Save")
        settle { "The security code is incorrect" in shownTexts(dialog) }
        println("DIALOG " + shownTexts(dialog))
        type(dialog, "CVC", "737")
        tap(dialog, "Save")
        settle { ShadowDialog.getLatestDialog()?.isShowing != true }
        println("AFTER " + shownTexts(booking) + " " + backend.state.list("payment-methods"))
    }

    private fun offer(): Activity {
        backend = signedIn()
        animationsOff()
        val booking = bookingScreen()
        booking.pickFavouritePickup("Home")
        tap(booking, app.getString(R.string.pickup_sheet_destination_button))
        booking.search("Museumplein", "Museumplein 6, Amsterdam")
        settle { shownTexts(booking).any { it.startsWith("Standard, ") } }
        return booking
    }
}
