package fetchers

import bookingapi.BookingApi
import bookingapi.toRequestError
import bookingfetch.BookingFetchResult
import network.ApiResult
import network.NetworkClient
import retrofit2.HttpException

/**
 * Fetches the booking the passenger follows from the backend, afresh on each call; a 404 means
 * there is none.
 */
class BookingProviderImpl(private val networkClient: NetworkClient<BookingApi>) : BookingProvider {

    override suspend fun fetch(): BookingFetchResult =
        when (val result = networkClient.execute { networkClient.api.getCurrentBooking() }) {
            is ApiResult.Success -> result.value?.let { BookingFetchResult.Success(it.toBookingState()) }
                ?: BookingFetchResult.NotFound
            is ApiResult.Failure ->
                if ((result.throwable as? HttpException)?.code() == 404) BookingFetchResult.NotFound
                else BookingFetchResult.Failure(result.throwable.toRequestError())
        }
}
