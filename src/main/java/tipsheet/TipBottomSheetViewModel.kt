package tipsheet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bookingapi.RideApi
import bookingapi.toRequestError
import bookingfetch.BookingFetchResult
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.google.gson.JsonObject
import fetchers.BookingProvider
import formatting.AmountFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiResult
import network.NetworkClient

/**
 * View model of the in-ride tip sheet: the tip values the backend offers, each formatted in its
 * currency, and the chosen (or custom) tip sent to the backend for the followed booking.
 */
class TipBottomSheetViewModel(
    application: Application,
    private val bookingProvider: BookingProvider,
    private val rideClient: NetworkClient<RideApi>,
    private val amountFormatter: AmountFormatter,
) : BaseViewModel(application) {

    /** A tip value and its label. */
    data class TipOption(val amount: Double, val label: String)

    val options = MutableLiveData<List<TipOption>>(emptyList())

    /** Set once the tip is on the booking: the sheet closes. */
    val tipSent = MutableLiveData(false)

    /** The backend's refusal of the last tip, if it refused it. */
    val failure = MutableLiveData<String?>()

    fun onViewCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = rideClient.execute { rideClient.api.getTipOptions() }
            val tips = (result as? ApiResult.Success)?.value ?: return@launch
            options.postValue(tips.values.map { TipOption(it, amountFormatter.format(it, tips.currency.orEmpty())) })
        }
    }

    /** The options stay as loaded while the sheet is shown again. */
    fun onResumed() = Unit

    /** A cancelled sheet sends no tip. */
    fun onCancelled() = Unit

    /** Sends [amount] (the custom text when the passenger typed it) as the booking's tip. */
    fun sendTip(amount: Double?) {
        if (amount == null || amount <= 0) return
        viewModelScope.launch(Dispatchers.IO) {
            val bookingId = (bookingProvider.fetch() as? BookingFetchResult.Success)?.booking?.id ?: return@launch
            val body = JsonObject().apply {
                addProperty("amount", amount)
                addProperty("type", "CURRENCY")
            }
            when (val result = rideClient.execute { rideClient.api.setTip(bookingId, body) }) {
                is ApiResult.Success -> tipSent.postValue(true)
                is ApiResult.Failure -> failure.postValue(result.throwable.toRequestError().message)
            }
        }
    }
}
