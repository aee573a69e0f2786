package bookingdetailsmapping

import android.app.Application
import booking.BookingState
import formatting.TextFormatter
import location.LocationProvider

/**
 * The booking's details, as lines of text, for the assigning-driver screen.
 */
fun mapBookingDetails(
    application: Application,
    booking: BookingState,
    rideTextFormatter: TextFormatter,
    fareFormatter: TextFormatter,
    locationProvider: LocationProvider,
    currencyCode: String,
): List<String> =
    TODO("the booking details of the assigning-driver screen: waits for that screen's design")
