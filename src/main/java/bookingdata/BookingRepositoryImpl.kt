package bookingdata

import bookingapi.BookingApi
import bookingresult.BookingFetchResult
import currentbooking.CurrentBookingRepository
import network.ApiResult
import network.NetworkClient
import result.FetchResult

/**
 * The booking whose payment is being authorized: the current booking, as the backend has it now.
 */
open class BookingRepositoryImpl(
    private val networkClient: NetworkClient<BookingApi>,
    private val currentBookingRepository: CurrentBookingRepository,
) {

    /** The id of the booking being authorized. */
    fun bookingId(): String? = currentBookingRepository.bookingState?.id

    open suspend fun fetchBooking(): BookingFetchResult {
        val id = bookingId() ?: return BookingFetchResult.NotFound
        return when (val result = networkClient.execute { networkClient.api.getBooking(id) }) {
            is ApiResult.Success -> result.value?.toBookingState()?.let { booking ->
                currentBookingRepository.bookingState = currentBookingRepository.bookingState?.copy(status = booking.status)
                BookingFetchResult.Success(booking)
            } ?: BookingFetchResult.Failure
            else -> BookingFetchResult.Failure
        }
    }

    /** Confirms the booking once its payment is authorized. */
    suspend fun confirmBooking(): FetchResult<Unit> {
        val id = bookingId() ?: return FetchResult.Failure()
        return when (networkClient.execute { networkClient.api.confirmBooking(id) }) {
            is ApiResult.Success -> FetchResult.Success(Unit)
            else -> FetchResult.Failure()
        }
    }
}
