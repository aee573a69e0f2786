/*
 * Hosts OfferVehicleListFragment in a HistoryActivity, passing FleetOffer lists under the
 * offerVehicles argument. One test checks that the fragment's view model exposes exactly those
 * offers. The other posts a loader event, checks the loading dialog shows, and then checks that
 * removing the fragment closes it. commitNow runs each add or remove synchronously, so the
 * fragment's lifecycle has run before the looper is idled and values are read.
 */
package com.belronex.passengerapp.presentation.screens.booking.vehiclelist

import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.belronex.passengerapp.presentation.base.LoaderInputMessage
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import event.Event
import com.google.firebase.FirebaseApp
import org.junit.After
import testutil.closeActivities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import wd.FleetOffer

/** The offer's vehicle list, injected through the fragment component, lists the vehicles it was opened with. */
@RunWith(RobolectricTestRunner::class)
class OfferVehicleListFragmentTest {

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun listsTheOfferedVehicles() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val offers = arrayListOf(
            FleetOffer("1", "saloon", "Saloon", "Saloon car", 4),
            FleetOffer("2", "estate", "Estate", "Estate car", 4),
        )
        // offerVehicles is the argument key the fragment reads its vehicles from, as the assertion
        // that follows shows.
        val fragment = OfferVehicleListFragment().apply { arguments = bundleOf("offerVehicles" to offers) }

        // The fragment fills the activity's root content view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // The list's view model, built through the fragment component, holds what the screen lists.
        assertEquals(offers, fragment.viewModel.vehicles.value)
    }

    @Test
    fun aShowingLoaderIsDismissedWithTheView() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val offers = arrayListOf(FleetOffer("1", "saloon", "Saloon", "Saloon car", 4))
        val fragment = OfferVehicleListFragment().apply { arguments = bundleOf("offerVehicles" to offers) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The loader event is wrapped in an Event and set directly on the view model's LiveData.
        fragment.viewModel.loaderEvent.value = Event(LoaderInputMessage())
        ShadowLooper.idleMainLooper()
        // The dialog must exist by now, or !! fails the test.
        val loader = fragment.loadingDialog.dialog!!
        assertTrue(loader.isShowing)

        // Leaving the screen while the loader shows closes it with the view.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Removal is committed synchronously, so the view is already destroyed here.
        assertFalse(loader.isShowing)
    }
}
