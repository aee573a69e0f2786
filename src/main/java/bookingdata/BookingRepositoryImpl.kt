package bookingdata

import bookingresult.BookingFetchResult

/**
 * The booking whose payment is being authorized.
 */
open class BookingRepositoryImpl {

    open suspend fun fetchBooking(): BookingFetchResult =
        TODO("needs the booking API of the backend")
}
