/*
 * Drives the booking screen's side menu under Robolectric after signing in through the shared test
 * helpers. The first test taps each entry and checks the intent that nextStartedActivity reports,
 * then the live-location dialog and the back control. The second edits the backend state that
 * signedIn() returns, so that edit has to happen before openMenu(). The @After hook closes
 * activities and deletes every FirebaseApp, so none of them carries into the next test.
 */
package menu

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.screens.menu.about.presentation.AboutActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import livelocation.LiveLocationMode
import livelocation.PreferencesLiveLocationStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.closeActivities
import testutil.frame
import testutil.nextStartedActivity
import testutil.openMenu
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.waitFor

/** The side menu of the booking screen, signed in from the launcher, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theMenuShowsThePassengerAndEachEntryOpensItsScreen() {
        signedIn()
        val screen = openMenu()
        // The menu fills in asynchronously. Waiting for the passenger's name, with frame()
        // advancing rendering on each poll, keeps the taps below from landing on an empty menu.
        waitFor { frame(); "Alex Rider" in shownTexts(screen) }
        mapOf(
            "Alex Rider" to ProfileActivity::class.java, "Promo codes" to ManageCouponsFlowActivity::class.java,
            "Tips" to TipsActivity::class.java, "Your rides" to HistoryActivity::class.java,
            "Payment methods" to ManagePaymentMethodsFlowActivity::class.java,
            "Favourites" to ManageFavouritesFlowActivity::class.java, "Settings" to SettingsActivity::class.java,
            "Questions" to QuestionsFlowActivity::class.java, "About" to AboutActivity::class.java,
        ).forEach { (entry, flow) ->
            tap(screen, entry)
            // The entry text is the assertion message, so a failure names the menu entry. A
            // missing intent or component gives null, which fails the assertion instead of
            // throwing.
            assertEquals(entry, flow.name, nextStartedActivity()?.component?.className)
        }
        tap(screen, "Drive with us")
        // These two entries leave the app: one opens a web address as intent data, the other a
        // dial intent. So only the data string or the action is checked.
        assertEquals("https://drivers.example.com/join", nextStartedActivity()?.dataString)
        tap(screen, "Call support")
        assertEquals(Intent.ACTION_DIAL, nextStartedActivity()?.action)

        tap(screen, "Share live location")
        waitFor { frame(); app.getString(R.string.live_location_dialog_title) in shownTexts(screen) }
        tap(screen, app.getString(R.string.live_location_dialog_share))
        // The choice is read back through a fresh PreferencesLiveLocationStore, so it must already
        // be stored once the dialog's share button has been tapped.
        assertEquals(LiveLocationMode.SHARE_LIVE_LOCATION, PreferencesLiveLocationStore(app).getMode())
        waitFor { frame(); app.getString(R.string.live_location_dialog_title) !in shownTexts(screen) }
        assertFalse(app.getString(R.string.live_location_dialog_title) in shownTexts(screen))

        tap(screen, app.getString(R.string.back_button_label_accessibility))
        waitFor { frame(); "About" !in shownTexts(screen) }
        assertFalse("About" in shownTexts(screen))
    }

    @Test
    fun withTipsDisabledTheTipsEntryOpensNothing() {
        val backend = signedIn()
        // The flag is set on the first configuration object before the menu opens. Tapping Tips
        // then starts no activity, which is read straight from the application shadow.
        backend.state.list("configuration").first().addProperty("tipsEnabled", false)
        val screen = openMenu()
        tap(screen, "Tips")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
