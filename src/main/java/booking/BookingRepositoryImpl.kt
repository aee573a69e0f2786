/*
 * Resolves the current booking by asking the backend first and falling back to the draft kept on
 * the device, and maps a newly created booking back into the app's model.
 */
package booking

import bookingapi.BookingApi
import bookingresult.BookingStateResult
import currentbooking.CurrentBookingRepository
import mapper.toCreateRequest
import network.ApiResult
import network.NetworkClient
import network.fetch
import result.FetchResult

/**
 * The current booking: the passenger's booking in progress on the backend, else the draft being
 * made on the device, else none.
 */
class BookingRepositoryImpl(
    private val networkClient: NetworkClient<BookingApi>,
    private val currentBookingRepository: CurrentBookingRepository,
) : BookingRepository {

    override suspend fun getBookingState(): BookingStateResult {
        val inProgress = networkClient.execute { networkClient.api.getCurrentBooking() }
        // Any failed call or null value falls through to the draft, so a network error looks the
        // same as having no booking in progress.
        if (inProgress is ApiResult.Success && inProgress.value != null) {
            return BookingStateResult.InProgress(inProgress.value.toBookingState())
        }
        return currentBookingRepository.bookingState?.let { BookingStateResult.Draft(it) } ?: BookingStateResult.NotFound
    }

    /**
     * A failure is passed on unchanged; only a success is mapped back to a BookingState.
     */
    override suspend fun createBooking(booking: BookingState, acknowledgeDuplicate: Boolean): FetchResult<BookingState> =
        when (val result = networkClient.fetch { createBooking(booking.toCreateRequest(acknowledgeDuplicate)) }) {
            is FetchResult.Success -> FetchResult.Success(result.value.toBookingState())
            is FetchResult.Failure -> result
        }
}
