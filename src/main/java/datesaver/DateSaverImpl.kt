package datesaver

import booking.BookingFetcher
import booking.BookingState
import result.PaymentResult
import java.time.ZonedDateTime

/**
 * Saves the chosen pickup time into the booking draft that [draft] keeps: the one [current] reads,
 * with its dateTime set (null: as soon as possible). With no draft there is nothing to save.
 */
class DateSaverImpl(
    private val current: suspend () -> BookingState?,
    private val draft: BookingFetcher,
) : DateSaver {

    override suspend fun save(dateTime: ZonedDateTime?): PaymentResult {
        val booking = current() ?: return PaymentResult.Failure()
        return draft.fetchBooking(booking.copy(dateTime = dateTime))
    }
}
