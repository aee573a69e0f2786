package booking

import bookingapi.BookingApi
import bookingresult.BookingStateResult
import currentbooking.CurrentBookingRepository
import network.ApiResult
import network.NetworkClient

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
        if (inProgress is ApiResult.Success && inProgress.value != null) {
            return BookingStateResult.InProgress(inProgress.value.toBookingState())
        }
        return currentBookingRepository.bookingState?.let { BookingStateResult.Draft(it) } ?: BookingStateResult.NotFound
    }
}
