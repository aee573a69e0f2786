package booking

import bookingmodel.BookingStatus

/**
 * A finished booking needs no more tracking.
 */
fun BookingStatus.isFinished(): Boolean = this == BookingStatus.FINISHED
