package app.tip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import booking.BookingState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import errors.PaymentRequest
import gq.PaymentError
import je.PricingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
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
    internal var selectedTip: Tip? = null

    val uiState = MutableStateFlow(TipPaymentUiState())

    // The dialogs of this screen go out through BaseViewModel's dialog events.
    val eventLiveData: MutableLiveData<Event<UiMessage>> get() = dialogEvent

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
