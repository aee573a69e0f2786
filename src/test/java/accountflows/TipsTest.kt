/*
 * Saves a default tip from the tips menu, once a listed percentage and once a typed amount, and
 * checks what the backend keeps. Each test signs in, opens the screen from the menu, waits for its
 * option, then taps and saves. @After closes activities and deletes FirebaseApps so tests don't
 * share them.
 */
package accountflows

import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The default tip menu, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TipsTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun aDefaultTipChosenAndSavedIsKeptOnTheBackend() {
        val backend = signedIn()
        val tips = fromMenu<TipsActivity>("Tips")
        waitFor { "15%" in shownTexts(tips) }

        tap(tips, "15%")
        tap(tips, "Save")
        // Null until a tip is stored. The first entry's tip.amount is then read as a number, so
        // 15% is kept as 15.0.
        val saved = { backend.state.list("tips").firstOrNull()?.getAsJsonObject("tip")?.get("amount")?.asDouble }
        waitFor { saved() != null }
        assertEquals(15.0, saved())
    }

    @Test
    fun aCustomTipTypedAndSavedIsKeptOnTheBackendAndShownInTheMenu() {
        val backend = signedIn()
        val tips = fromMenu<TipsActivity>("Tips")
        waitFor { "Other" in shownTexts(tips) }

        tap(tips, "Other")
        waitFor { "Amount" in shownTexts(tips) }
        tap(tips, "Amount")
        // After tapping Amount, the field is found by its label across the whole window, and 3 is
        // typed into it.
        type(tips.window.decorView, "Enter an amount", "3")
        tap(tips, "Save")
        // The typed 3 shows as €3.00 in the menu. single then also asserts that exactly one tip is
        // stored.
        waitFor { "Other: €3.00" in shownTexts(tips) }
        assertEquals("CURRENCY", backend.state.list("tips").single().getAsJsonObject("tip").get("type").asString)
    }
}
