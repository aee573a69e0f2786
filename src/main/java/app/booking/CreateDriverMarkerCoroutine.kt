/*
 * Builds driver marker options through the activity's factory, keeps them on the activity, then
 * puts a marker on the map in place of any earlier driver marker.
 */
package app.booking

import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import geo.Coordinates

class CreateDriverMarkerCoroutine(
    val activity: BookingActivity,
    val position: Coordinates,
    val bearing: Float?,
    val markerLabel: String?,
) {

    suspend operator fun invoke() {
        activity.driverMarkerOptions =
            activity.driverMarkerFactory.create(
                activity,
                position,
                bearing,
                markerLabel,
            )

        activity.driverMarkerOptions?.let { markerOptions ->
            activity.map?.addMarker(markerOptions)?.let { marker ->
                activity.mapElements.driverMarker?.remove()
                activity.mapElements.driverMarker = marker
            }
        }
    }
}
