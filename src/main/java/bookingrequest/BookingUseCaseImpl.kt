/*
 * Builds a booking request from the pairing intent id, the loaded payment method and the current
 * pickup, and sends it through the pairing API. The answer becomes a PaymentResult. A successful
 * answer replaces the current booking before its status is checked. A failed call leaves the
 * current booking untouched and maps the backend error code instead.
 */
package bookingrequest

import bookingmodel.BookingStatus
import bookingresult.PaymentResult
import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import currentbooking.CurrentBookingRepository
import data.FetchResult
import mapper.mapToBookingLocation
import mapper.mapToBookingRequestPayment
import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import pairingdata.PairingSession
import paymentmethod.LoadPaymentUseCase

/**
 * Books the paired ride with the passenger's payment method. The booking becomes the current one:
 * a payment to authorize answers Success with its client secret (the provider's redirect) and the
 * booking id; a ride with nothing to pay now answers Failure.
 */
class BookingUseCaseImpl(
    private val client: NetworkClient<PairingApi>,
    private val session: PairingSession,
    private val loadPaymentUseCase: LoadPaymentUseCase,
    private val currentBookingRepository: CurrentBookingRepository,
) : BookingUseCase {

    override suspend fun invoke(retry: Boolean): PaymentResult {
        // No pairing intent or no loaded payment method ends in Error(null) before any network
        // call.
        val id = session.pairingIntentId ?: return PaymentResult.Error(null)
        val method = (loadPaymentUseCase() as? FetchResult.Success)?.data ?: return PaymentResult.Error(null)
        // Only pickup and payment are filled; the intent id serves as both pairingCode and path
        // id.
        val body = CreateUpdateBookingRequestBody(
            pairingCode = id,
            pickup = mapToBookingLocation(currentBookingRepository.bookingState?.pickup, false),
            payment = mapToBookingRequestPayment(method, null),
            price = null,
            destination = null,
        )
        return when (val result = client.execute { client.api.book(id, body) }) {
            is ApiResult.Success -> {
                // An empty body counts as an error and keeps the current booking.
                val booking = result.value?.toBookingState() ?: return PaymentResult.Error(null)
                // Stored before the check below, so it becomes current even when the result is
                // Failure.
                currentBookingRepository.bookingState = booking
                val clientSecret = booking.authorization?.clientSecret
                // All three must hold: an AUTHORIZED booking with a secret, or AWAITING_PAYMENT
                // without an id, gives Failure.
                if (booking.status == BookingStatus.AWAITING_PAYMENT && clientSecret != null && booking.id != null) {
                    PaymentResult.Success(clientSecret, booking.id)
                } else {
                    PaymentResult.Failure
                }
            }
            is ApiResult.Failure -> {
                val error = result.throwable.toPaymentRequest()
                // card_needs_validation asks for card editing, card_declined gives Declined with
                // the error, and any other code gives Error.
                when (error.code) {
                    "card_needs_validation" -> PaymentResult.Card
                    "card_declined" -> PaymentResult.Declined(error)
                    else -> PaymentResult.Error(error)
                }
            }
        }
    }
}
