package app.prebooking

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import booking.AddressResponse
import booking.BookingState
import bookingapi.AirportApi
import com.belronex.core.domain.model.address.DomainAddress
import configuration.ConfigurationRepository
import dm.CurrencyFormatterImpl
import googlepay.GooglePaySheetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fk.PaymentAuthorizer
import network.NetworkClient
import network.fetch
import nl.FareUpdater
import payment.BookingPaymentMethod
import ph.PickedAddressSource
import provider.ContextProvider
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
object NoAddressSearched : PickedAddressSource {
    override suspend fun fetch(): FetchResult<AddressResponse> = FetchResult.Failure()
}

/** The edit from the history starts no card check, so none is answered. */
object NoCardCheck : PaymentAuthorizer {
    override suspend fun authorize(booking: BookingState): PaymentResult = PaymentResult.Failure()
    override suspend fun authorize(requestCode: Int, data: Intent): payment.PaymentResult = payment.PaymentResult.Failure(null)
}

/**
 * Google Pay for the prebooking's edit and confirmation: its sheet opens over the screen for the
 * fare and answers request 555 to it (BasePrebookingFragment, EditPrebookingConfirmationFragment);
 * its answer is made a payment method on the backend by [events], as the authorisation's is.
 */
class PrebookingGooglePay(
    private val contextProvider: ContextProvider,
    private val configuration: ConfigurationRepository,
    private val events: PaymentMethodUseCase,
) : FareUpdater {
    override val service = GooglePaySheet(configuration) {
        (contextProvider.currentActivity() as? FragmentActivity)?.supportFragmentManager?.screen()
    }

    /** The prebooking screen shown, among [FragmentManager.getFragments] and theirs. */
    private fun FragmentManager.screen(): Fragment? = fragments.firstNotNullOfOrNull {
        if (it.isResumed && (it is BasePrebookingFragment<*> || it is EditPrebookingBaseFragment<*>)) it else it.childFragmentManager.screen()
    }

    override suspend fun handleResult(paymentToken: String?, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit) =
        if (paymentToken == null) onFailure() else events.handleGooglePay(paymentToken, onFailure, onSuccess)
}

/** Google Pay's sheet, opened over [screen] (read on the main thread) for the fare in the configuration's currency; it answers request 555 to that screen. */
class GooglePaySheet(private val configuration: ConfigurationRepository, private val screen: () -> Fragment?) : GooglePayClient {
    override suspend fun prepare(amount: Double?) {
        val price = CurrencyFormatterImpl().format(amount, configuration.getCurrencyCode().ifEmpty { "EUR" })
        withContext(Dispatchers.Main) { screen()?.let { GooglePaySheetActivity.request(it, price) } }
    }
}
