package historylist

import app.ride.RideKind
import java.time.ZonedDateTime

/**
 * A row of a ride-history page: whether the ride is under way, when a scheduled ride is due, and
 * its kind.
 */
data class ListItem(
    val isActive: Boolean? = null,
    val scheduledTime: ZonedDateTime? = null,
    val kind: RideKind? = null,
)
