package app.tripsummary

import androidx.compose.runtime.Composable
import app.components.FareRow
import booking.BookingState

/**
 * The finished ride and its fare breakdown.
 */
@Composable
fun TripSummary(rideDetails: BookingState?, fareItems: List<FareRow>): Unit =
    TODO("needs the trip summary component")
