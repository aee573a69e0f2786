/*
 * Drives the booking screen's view model, taken from a BookingActivity that Robolectric builds
 * after a session token has been saved. One test records the map states sent after a sheet resize
 * for a given pickup and destination. The other taps the pickup marker and waits for events
 * produced on a background dispatcher. Both idle the main looper to deliver posted work. @After
 * closes activities and deletes FirebaseApps between tests.
 */
package app.booking

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.SessionRepository
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.google.firebase.FirebaseApp
import geo.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapmodel.LabelPosition
import mapmodel.MapState
import org.junit.After
import testutil.closeActivities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheet.PickupSheetState

/**
 * The booking screen's view model, as the activity component builds it for the booking activity.
 */
@RunWith(RobolectricTestRunner::class)
class BookingViewModelTest {

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun aResizedSheetRedrawsTheRouteFromPickupToDestination() {
        // The token is saved before the activity is built, so the screen starts with a session
        // present.
        SessionRepository(ApplicationProvider.getApplicationContext<PassengerAppApplication>()).saveToken("token")
        val viewModel = Robolectric.buildActivity(BookingActivity::class.java).setup().get().viewModel
        // The pickup is at latitude 51.50 and the destination at 51.52, which fixes the label
        // positions checked below.
        viewModel.bookingState = BookingState(
            pickup = DomainAddress(description = "Pickup", coordinates = Coordinates(51.50, -0.12)),
            destination = DomainAddress(description = "Destination", coordinates = Coordinates(51.52, -0.10)),
        )
        val states = mutableListOf<MapState>()
        // With Unconfined, collect starts on this thread at once, so no state sent after this
        // point is missed.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.mapStateFlow.collect { states += it } }

        viewModel.onBottomSheetResized()
        // Idling the main looper runs whatever the resize posted there before the collector is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        // single asserts that the resize produced exactly one map state.
        val state = states.single()
        assertEquals("Pickup", state.pickupMarker?.label)
        assertEquals("Destination", state.destinationMarker?.label)
        // The route is one segment, from the pickup marker to the destination marker.
        assertEquals(listOf(state.pickupMarker to state.destinationMarker), state.routeSegments)
        // The pickup lies south of the destination: its label goes above it, the destination's below.
        assertEquals(LabelPosition.TOP, state.pickupMarker?.labelPosition)
        assertEquals(LabelPosition.BOTTOM, state.destinationMarker?.labelPosition)
        assertFalse(state.showDrivers)
    }

    @Test
    fun aTapOnThePickupMarkerAsksToEditThePickupInItsSheet() {
        SessionRepository(ApplicationProvider.getApplicationContext<PassengerAppApplication>()).saveToken("token")
        val viewModel = Robolectric.buildActivity(BookingActivity::class.java).setup().get().viewModel

        PickupMarkerClickRef(viewModel).invoke()
        // The edit request comes from a coroutine on the IO dispatcher.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5000 ms, idling the main looper every 10 ms so results posted from the
        // background coroutine are delivered.
        while (viewModel.editPickupEvents.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Both events must be present: the pickup sheet request on routeErrorEvents and the edit
        // request on editPickupEvents.
        assertEquals(BookingEvent.ShowSheet(PickupSheetState), viewModel.routeErrorEvents.value?.getContentIfNotHandled())
        assertEquals(BookingScreenEvent.EditPickup, viewModel.editPickupEvents.value?.getContentIfNotHandled())
    }
}
