/*
 * Reacts to a map-initialisation event only when getContentIfNotHandled yields content. It then
 * requests the consumer map asynchronously and hands the event's pending state to
 * BookingMapReadyCallback for the camera move.
 */
package app.booking

import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import event.Event
import mapinit.MapInitRequest

class MapReadyHandler(
    private val activity: BookingActivity,
) : (Event<MapInitRequest>) -> Unit {

    override fun invoke(event: Event<MapInitRequest>) {
        event.getContentIfNotHandled()?.also {
            activity.binding.mapView.getConsumerGoogleMapAsync(
                BookingMapReadyCallback(activity, it.pendingState),
                activity,
                null,
            )
        }
    }

}
