package bookinghistory

import booking.BookingState
import bookingapi.BookingApi
import bookingapi.CancelRequest
import network.ApiResult
import network.NetworkClient
import result.FetchResult

/**
 * Holds the bookings the user made before: the backend's lists by scope, one booking, and the
 * cancellation of an upcoming one.
 */
class BookingHistoryRepository(private val networkClient: NetworkClient<BookingApi>) {

    /** The passenger's bookings of [scope]: [UPCOMING], [ACTIVE] or [PAST]. */
    suspend fun bookings(scope: String): FetchResult<List<BookingState>> =
        fetch { networkClient.api.getBookings(scope).map { it.toBookingState() } }

    suspend fun booking(id: String): FetchResult<BookingState> =
        fetch { networkClient.api.getBooking(id).toBookingState() }

    suspend fun cancel(id: String, reasonId: String? = null): FetchResult<BookingState> =
        fetch { networkClient.api.cancelBooking(id, CancelRequest(reasonId)).toBookingState() }

    private suspend fun <T> fetch(call: suspend () -> T): FetchResult<T> =
        when (val result = networkClient.execute(call)) {
            is ApiResult.Success -> result.value?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
            is ApiResult.Failure -> FetchResult.Failure()
        }

    companion object {
        const val UPCOMING = "upcoming"
        const val ACTIVE = "active"
        const val PAST = "past"
    }
}
