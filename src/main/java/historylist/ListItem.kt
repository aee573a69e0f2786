package historylist

import app.ride.RideKind
import booking.BookingState
import java.time.ZonedDateTime

/**
 * A row of a ride-history page: whether the ride is under way, when a scheduled ride is due, and
 * its kind; the texts the row shows (date, pickup, destination, price, status) and its booking.
 */
data class ListItem(
    val isActive: Boolean? = null,
    val scheduledTime: ZonedDateTime? = null,
    val kind: RideKind? = null,
    val id: String? = null,
    val date: String = "",
    val pickup: String = "",
    val destination: String = "",
    val price: String = "",
    val status: String = "",
    val booking: BookingState? = null,
)
