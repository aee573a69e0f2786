package app.tip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.FetchResult
import booking.BookingState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import errors.PaymentRequest
import gq.PaymentError
import je.PricingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.mapError
import model.UiMessage
import payment.BookingPaymentMethod
import zb.Event

/**
 * The tip a passenger pays after the ride: for a price fixed after assignment the chosen tip
 * option, otherwise tipAmount, charged to the booking's payment method (or to Google Pay).
 */
class TipPostTripViewModel(
    application: Application,
    val payTipUseCase: PayTipUseCase,
    val googlePayPaymentMethodUseCase: GooglePayPaymentMethodUseCase,
) : BaseViewModel(application) {

    var booking: BookingState? = null
    var priceType: PricingType? = null
    var tipAmount: Double? = null
    internal var selectedTip: TipOption? = null
    var bookingId: String? = null

    val uiState = MutableStateFlow(TipPaymentUiState())

    // What the screen draws (TipPostTripScreen).
    val state = MutableStateFlow(TipPostTripUiState())

    // The dialogs of this screen go out through BaseViewModel's dialog events.
    val eventLiveData: MutableLiveData<Event<UiMessage>> get() = dialogEvent

    /**
     * Loads the booking the tip is for; the screen calls it each time its view is created.
     */
    fun loadTipPostTripState(bookingId: String?) {
        this.bookingId = bookingId
        viewModelScope.launch(Dispatchers.IO, block = fetchCurrentBookingBlock(this))
    }

    fun onFetchSuccess(result: FetchResult.Success<BookingState>) {
        booking = result.data
        TODO("needs app/tip/UpdateScreenCoroutine (the booking details, receipt and tip it reads)")
    }

    fun onScreenPaused() {
        TODO("needs the post-trip tip screen's state updates (app/tip/UpdateScreenCoroutine)")
    }

    fun onTipSelected(tip: TipOption) {
        selectedTip = tip
        state.update { it.copy(selectedTip = tip, selectedTipIndex = it.tipOptions.indexOf(tip)) }
    }

    fun onCustomTipEntered(amount: Double) {
        tipAmount = amount
        state.update { it.copy(customTipAmount = amount) }
    }

    fun onCloseClick() = requestDismiss()

    fun onDoneClick() = requestDismiss()

    fun onRetryClick() = onSendTipClick()

    fun onSendTipClick() {
        viewModelScope.launch(Dispatchers.IO) { ProcessTipPaymentCoroutine(this@TipPostTripViewModel).run() }
    }

    fun requestGooglePayPayment(paymentData: String) {
        viewModelScope.launch(Dispatchers.IO) {
            RequestGooglePayPaymentCoroutine(this@TipPostTripViewModel, paymentData).run()
        }
    }

    /**
     * The tip is charged to the Google Pay payment method instead of the booking's.
     */
    suspend fun processGooglePayPaymentMethod(paymentMethod: BookingPaymentMethod) {
        booking = booking?.copy(paymentMethod = paymentMethod)
        ProcessTipPaymentCoroutine(this).run()
    }

    fun handleError(error: PaymentRequest?) {
        eventLiveData.postValue(Event(mapError(error) { PaymentError() }))
    }
}
