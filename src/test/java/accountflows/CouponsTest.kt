/*
 * Signs in through signedIn(), opens the promo codes screen and adds one accepted code, then two
 * refused ones. Each step is checked against the texts on screen, and the accepted one also
 * against the coupons the returned backend keeps. The @After step closes the open activities and
 * deletes every FirebaseApp, so the next test starts with none left over from this one.
 */
package accountflows

import androidx.test.core.app.ApplicationProvider
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.closeActivities
import testutil.fromMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type
import testutil.waitFor

/** The promo codes flow, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aValidCodeAddsItsCouponAndAnExpiredOrUsedOneShowsItsError() {
        val backend = signedIn()
        val coupons = fromMenu<ManageCouponsFlowActivity>("Promo codes")
        // The already held ride coupon has to be listed first, so the codes are typed into a
        // loaded screen.
        waitFor { "€5.00 Ride" in shownTexts(coupons) }

        type(coupons, "Promo code", "welcome10")
        tap(coupons, "Add")
        waitFor { "10% Welcome" in shownTexts(coupons) }
        // Counts only coupons whose passengerId is the first passenger's id. The one listed at the
        // start plus the one just added gives 2.
        assertEquals(2, backend.state.list("coupons").count { it.str("passengerId") == backend.state.list("passengers").first().str("id") })

        type(coupons, "Promo code", "SUMMER24")
        tap(coupons, "Add")
        // Each refusal is awaited before the next code is typed, so the used-code message can't be
        // mistaken for a leftover of the expired one.
        waitFor { "This promo code has expired" in shownTexts(coupons) }
        type(coupons, "Promo code", "RIDE5")
        tap(coupons, "Add")
        waitFor { "You have already used this promo code" in shownTexts(coupons) }
        assertTrue("You have already used this promo code" in shownTexts(coupons))
    }
}
