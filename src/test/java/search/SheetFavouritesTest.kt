/*
 * Edits, deletes and chooses favourites on the booking sheet, checking each change in the
 * backend's favourites list. Once the home is gone, a destination search offers to add one. The
 * screen is driven by tapping shown texts and typing into labelled fields.
 */
package search

import androidx.test.core.app.ApplicationProvider
import backend.str
import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import com.google.firebase.FirebaseApp
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.closeActivities
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type

/**
 * The favourites on the booking screen's sheet, edited, deleted and chosen as the destination; a
 * search offers to add a home that isn't saved.
 */
@RunWith(RobolectricTestRunner::class)
class SheetFavouritesTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun sheetFavouritesAreEditedDeletedAndChosenAndASearchOffersToAddTheHome() {
        // This list is read after each step. Its contents show what the app sent to the backend,
        // not just what the screen shows.
        val favourites = signedIn().state.list("favourites")
        val booking = bookingScreen()
        settle { "Prinsengracht 263, Amsterdam" in shownTexts(booking) }
        tap(booking, app.getString(R.string.edit))
        settle { "Delete place" in shownTexts(booking) }
        // The edit form's Name field is filled and saved. The form is open while "Delete place"
        // shows and closed once that text is gone.
        type(booking, "Name", "Our flat")
        tap(booking, "Save")
        settle { "Delete place" !in shownTexts(booking) && "Prinsengracht 263, Amsterdam" in shownTexts(booking) }
        // Only the HOME entry's name changes; its address still shows on the sheet.
        assertEquals("Our flat", favourites.first { it.str("type") == "HOME" }.str("name"))

        tap(booking, "Delete")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirming "Delete" is tapped inside the dialog's window. Tapping the activity would
        // hit the sheet's own "Delete" again.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        settle { "Prinsengracht 263, Amsterdam" !in shownTexts(booking) && "Work" in shownTexts(booking) }
        // Exactly one favourite remains, and it is WORK.
        assertEquals(listOf("WORK"), favourites.map { it.str("type") })

        tap(booking, app.getString(R.string.pickup_sheet_destination_button))
        settle { "Add home" in shownTexts(booking) }
        tap(booking, "Add home")
        // nextStartedActivity only takes the intent, and the add flow is never built. That is why
        // the search stays open and back closes it.
        assertEquals(AddFavouriteFlowActivity::class.java.name, nextStartedActivity()?.component?.className)
        booking.onBackPressed()
        settle { "Work" in shownTexts(booking) && "Add home" !in shownTexts(booking) }
        tap(booking, "Work")
        settle { app.getString(R.string.offer_screen_title) in shownTexts(booking) }
        // Choosing the Work favourite sets its address as the destination and opens the offer.
        assertEquals("Gustav Mahlerplein 1, Amsterdam", currentBooking()?.destination?.description)
    }
}
