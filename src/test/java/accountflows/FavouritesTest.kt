/*
 * Exercises the favourites screens: listing, adding through search, renaming and moving, deleting
 * after a confirmation dialog, and refused saves. Every test starts from withGym, which signs in
 * and adds a custom place to the first passenger's seeded favourites. The add screen is started by
 * intent, so the test builds that activity itself from nextStartedActivity before working in it.
 * Results are checked both on screen and in the backend's favourites list. @After closes
 * activities and deletes all FirebaseApps between tests.
 */
package accountflows

import androidx.test.core.app.ApplicationProvider
import backend.json
import backend.str
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import search.search
import search.settle
import testutil.closeActivities
import testutil.fromMenu
import testutil.nextStartedActivity
import testutil.shownTexts
import testutil.signedIn
import testutil.tap
import testutil.type
import testutil.waitFor

/** The favourites, from the side menu, on the backend stand-in's places. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val app = ApplicationProvider.getApplicationContext<PassengerAppApplication>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /**
     * Adds a CUSTOM place called Gym for the first passenger next to whatever signedIn seeds. It
     * returns the same backend so tests can read and change its state afterwards.
     */
    private fun withGym() = signedIn().also { backend ->
        backend.state.add("favourites", json("passengerId" to backend.state.list("passengers").first().str("id"),
            "name" to "Gym", "type" to "CUSTOM", "address" to json("description" to "Overtoom 10, Amsterdam")))
    }

    @Test
    fun theListShowsHomeWorkAndCustomPlacesAndAPlaceIsAddedThroughSearchAndConfirm() {
        val backend = withGym()
        val favourites = fromMenu<ManageFavouritesFlowActivity>("Favourites")
        // Waiting on the Gym address makes sure the list has loaded before the other rows are
        // checked.
        waitFor { "Overtoom 10, Amsterdam" in shownTexts(favourites) }
        assertTrue(shownTexts(favourites).containsAll(listOf("Home", "Prinsengracht 263, Amsterdam", "Work", "Gym")))

        tap(favourites, "Add a place")
        // Tapping only starts an intent. The add activity is built from that intent here, so the
        // rest of the flow runs in it.
        val add = Robolectric.buildActivity(AddFavouriteFlowActivity::class.java, nextStartedActivity()).setup().get()
        add.search("museum", "Museumplein 6, Amsterdam")
        settle { "Save" in shownTexts(add) }
        type(add, "Name", "Museum")
        tap(add, "Save")
        settle { add.isFinishing }
        // single fails unless exactly one stored favourite is named Museum, so a missing save or a
        // duplicate both fail the test.
        val saved = backend.state.list("favourites").single { it.str("name") == "Museum" }
        assertEquals("CUSTOM" to "Museumplein 6, Amsterdam", saved.str("type") to saved.getAsJsonObject("address").str("description"))
    }

    @Test
    fun aPlaceIsRenamedAndMovedThenDeletedAfterItsConfirmation() {
        val backend = withGym()
        val favourites = fromMenu<ManageFavouritesFlowActivity>("Favourites")
        waitFor { "Gym" in shownTexts(favourites) }

        tap(favourites, "Gym")
        waitFor { "Delete place" in shownTexts(favourites) }
        // The rename and the new address are both made in the open edit view. settle then waits
        // until that view is still shown with the new address, before Save is tapped.
        type(favourites, "Name", "Sports club")
        tap(favourites, "Overtoom 10, Amsterdam")
        favourites.search("museum", "Museumplein 6, Amsterdam")
        settle { "Delete place" in shownTexts(favourites) && "Museumplein 6, Amsterdam" in shownTexts(favourites) }
        tap(favourites, "Save")
        // The edit view closing, shown by Delete place being gone, together with the new name
        // marks the save as finished.
        waitFor { "Sports club" in shownTexts(favourites) && "Delete place" !in shownTexts(favourites) }
        val moved = backend.state.list("favourites").single { it.str("name") == "Sports club" }
        assertEquals("Museumplein 6, Amsterdam", moved.getAsJsonObject("address").str("description"))

        tap(favourites, "Sports club")
        waitFor { "Delete place" in shownTexts(favourites) }
        tap(favourites, "Delete place")
        // The confirmation is a dialog with its own window, so its Delete button is tapped through
        // the latest dialog's decor view.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        waitFor { "Add a place" in shownTexts(favourites) && "Sports club" !in shownTexts(favourites) }
        // Gym was the only CUSTOM place, so after the delete none is left.
        assertTrue(backend.state.list("favourites").none { it.str("type") == "CUSTOM" })
    }

    @Test
    fun refusedSavesShowTheErrorAndLeaveTheScreenOpen() {
        val backend = withGym()
        // places is the backend's own list. Dropping the WORK entry makes the screen offer Add
        // work, and the append below changes what the backend holds before Save.
        val places = backend.state.list("favourites").apply { removeIf { it.str("type") == "WORK" } }
        val favourites = fromMenu<ManageFavouritesFlowActivity>("Favourites")
        waitFor { "Add work" in shownTexts(favourites) }
        tap(favourites, "Add work")
        val add = Robolectric.buildActivity(AddFavouriteFlowActivity::class.java, nextStartedActivity()).setup().get()
        add.search("museum", "Museumplein 6, Amsterdam")
        settle { "Save" in shownTexts(add) }
        // Meanwhile another device saved a work place: the backend refuses a second one.
        places += json("passengerId" to places.first().str("passengerId"), "id" to "w2", "name" to "Work", "type" to "WORK")
        tap(add, "Save")
        settle { "Something went wrong" in shownTexts(add) }
        // The add screen stays open, and the backend still has only the one WORK entry appended
        // meanwhile.
        assertEquals(false to 1, add.isFinishing to places.count { it.str("type") == "WORK" })

        tap(favourites, "Gym")
        waitFor { "Delete place" in shownTexts(favourites) }
        // An empty name is typed to get the rename refused. Both the edit view and the stored Gym
        // entry must remain.
        type(favourites, "Name", "")
        tap(favourites, "Save")
        settle { "Something went wrong" in shownTexts(favourites) }
        assertTrue("Delete place" in shownTexts(favourites) && places.any { it.str("name") == "Gym" })
    }
}
