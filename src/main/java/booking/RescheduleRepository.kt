package booking

import bookingapi.BookingApi
import bookingapi.RideApi
import bookingapi.toRequestError
import com.google.gson.JsonObject
import network.ApiResult
import network.NetworkClient
import result.PaymentResult

/**
 * Sends a booking's new pickup time to the backend (a booking that found no driver becomes a
 * prebooking at that time), and reads the current booking back.
 */
class RescheduleRepository(
    private val rideClient: NetworkClient<RideApi>,
    private val bookingClient: NetworkClient<BookingApi>,
) : bookingdomain.BookingRepository {

    override suspend fun fetchBooking(bookingState: BookingState): PaymentResult {
        val id = bookingState.id ?: return PaymentResult.Failure()
        val body = JsonObject().apply { addProperty("dateTime", bookingState.dateTime?.toOffsetDateTime()?.toString()) }
        return result(rideClient.execute { rideClient.api.reschedule(id, body) })
    }

    override suspend fun fetchCurrentBooking(): PaymentResult = result(bookingClient.execute { bookingClient.api.getCurrentBooking() })

    private fun result(result: ApiResult<*>) = when (result) {
        is ApiResult.Success -> PaymentResult.Success
        is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toRequestError())
    }
}
