package bookingdetailsmapping

import android.app.Application
import booking.BookingState
import formatting.TextFormatter
import location.LocationProvider

/**
 * The booking's details, as lines of text, for the assigning-driver screen: the route's addresses
 * in order, then the fare as [fareFormatter] gives it.
 */
fun mapBookingDetails(
    application: Application,
    booking: BookingState,
    rideTextFormatter: TextFormatter,
    fareFormatter: TextFormatter,
    locationProvider: LocationProvider,
    currencyCode: String,
): List<String> =
    (booking.addresses ?: listOfNotNull(booking.pickup, booking.destination)).map { it.description } +
        listOfNotNull(booking.fare?.let { (fareFormatter as? em.FareFormatter)?.format(it, currencyCode)?.text })
