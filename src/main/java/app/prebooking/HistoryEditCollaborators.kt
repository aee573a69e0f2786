package app.prebooking

import android.content.Intent
import booking.AddressResponse
import booking.BookingState
import bookingapi.AirportApi
import com.belronex.core.domain.model.address.DomainAddress
import fk.PaymentAuthorizer
import network.NetworkClient
import network.fetch
import nl.FareUpdater
import payment.BookingPaymentMethod
import ph.Tracker
import result.FetchResult
import result.PaymentResult
import retrofit2.Retrofit
import tip.GooglePayClient
import wj.ServiceAreaChecker

/** Flight info is given for a pickup at an airport the backend serves. */
class AirportChecker(retrofitBuilder: Retrofit.Builder) : ServiceAreaChecker {

    private val client = NetworkClient(AirportApi::class.java, retrofitBuilder)

    override suspend fun isInServiceArea(address: DomainAddress?): FetchResult<Boolean> {
        val coordinates = address?.coordinates ?: return FetchResult.Success(false)
        return when (val result = client.fetch { nearby(coordinates.latitude, coordinates.longitude) }) {
            is FetchResult.Success -> FetchResult.Success(result.value.isNotEmpty())
            is FetchResult.Failure -> result
        }
    }
}

/** The history has no address search yet: no address comes back from one. */
object NoAddressSearched : Tracker {
    override suspend fun fetch(): FetchResult<AddressResponse> = FetchResult.Failure()
}

/** The edit from the history starts no card check, so none is answered. */
object NoCardCheck : PaymentAuthorizer {
    override suspend fun authorize(booking: BookingState): PaymentResult = PaymentResult.Failure()
    override suspend fun authorize(requestCode: Int, data: Intent): payment.PaymentResult = payment.PaymentResult.Failure(null)
}

/** The edit from the history offers no Google Pay: nothing is prepared and no result is read. */
object NoGooglePay : FareUpdater {
    override val service = object : GooglePayClient {
        override suspend fun prepare(amount: Double?) = Unit
    }

    override suspend fun handleResult(paymentToken: String?, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit) =
        onFailure()
}
