/*
 * Sends a ride cancellation as a JSON body and turns the API result into a PaymentResult.
 */
package rides

import bookingapi.RideApi
import bookingapi.toRequestError
import com.google.gson.JsonObject
import network.ApiResult
import network.NetworkClient
import result.PaymentResult

/**
 * Cancels rides on the backend, with the reason the passenger chose when there is one.
 */
class RideRepositoryImpl(private val networkClient: NetworkClient<RideApi>) : RideRepository {

    /**
     * The interface call cancels without a reason or a comment.
     */
    override suspend fun cancelBooking(bookingId: String): PaymentResult = cancelBooking(bookingId, null, null)

    suspend fun cancelBooking(bookingId: String, reasonId: String?, comment: String?): PaymentResult {
        val body = JsonObject().apply {
            // A null reason or comment is stored as a JSON null member of the body.
            addProperty("reasonId", reasonId)
            addProperty("comment", comment)
        }
        // Any failure becomes PaymentResult.Failure carrying toRequestError's mapping of the
        // throwable.
        return when (val result = networkClient.execute { networkClient.api.cancel(bookingId, body) }) {
            is ApiResult.Success -> PaymentResult.Success
            is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toRequestError())
        }
    }
}
