package app.tip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.FetchResult
import booking.BookingState
import bookingapi.BookingApi
import bookingapi.RideApi
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import errors.PaymentRequest
import formatting.AmountFormatterImpl
import formatting.PricingSource
import gq.PaymentError
import je.PricingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.mapError
import model.UiMessage
import network.ApiResult
import network.NetworkClient
import payment.BookingPaymentMethod
import zb.Event

/**
 * The tip a passenger pays after the ride: for a price fixed after assignment the chosen tip
 * option, otherwise tipAmount (both the chosen amount), charged to the booking's payment method,
 * or through the Google Pay sheet when the ride was paid with Google Pay. The booking comes from
 * the backend ([bookingClient]), the tip options too ([rideClient]); [onDismiss] leaves the screen.
 */
class TipPostTripViewModel(
    application: Application,
    val payTipUseCase: PayTipUseCase,
    val googlePayPaymentMethodUseCase: GooglePayPaymentMethodUseCase,
    val bookingClient: NetworkClient<BookingApi>,
    private val rideClient: NetworkClient<RideApi>,
    private val configuration: ConfigurationRepository,
    private val onDismiss: suspend () -> Unit,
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

    /** The price to open the Google Pay sheet for (the fragment opens it for request 555). */
    val googlePayRequest = MutableLiveData<Event<String>>()

    val paymentMethodLabelProvider = PaymentMethodLabelProvider(application)
    val dateFormatter = TipDateFormatter()
    val monetaryFormatter: PricingSource = AmountFormatterImpl()
    val priceBreakdownBuilder = PriceBreakdownBuilder(application, monetaryFormatter)
    var currency = ""
    var tips: List<TipOption> = emptyList()
    var tipAllowed = false

    init {
        viewModelScope.launch { uiState.collect { show() } }
    }

    /**
     * Loads the booking the tip is for; the screen calls it each time its view is created.
     */
    fun loadTipPostTripState(bookingId: String?) {
        this.bookingId = bookingId
        viewModelScope.launch(Dispatchers.IO, block = fetchCurrentBookingBlock(this))
    }

    /** Shows the fetched booking with its currency, whether tips are allowed, and the tip options. */
    suspend fun onFetchSuccess(result: FetchResult.Success<BookingState>) {
        val booking = result.data
        currency = booking.pricing?.currency ?: configuration.getCurrencyCode()
        tipAllowed = configuration.isTipsEnabled()
        val options = (rideClient.execute { rideClient.api.getTipOptions() } as? ApiResult.Success)?.value
        tips = options?.values.orEmpty().map { TipOption(it, monetaryFormatter.format(it, currency), false) }
        priceType = booking.tip?.amount?.getType()
        this.booking = booking
        UpdateScreenCoroutine(this, true).run()
    }

    /** The screen is drawn again from the booking when it comes back. */
    fun onScreenPaused() {
        if (booking != null) viewModelScope.launch { UpdateScreenCoroutine(this@TipPostTripViewModel, false).run() }
    }

    fun onTipSelected(tip: TipOption) {
        selectedTip = tip
        tipAmount = tip.amount
        show()
    }

    fun onCustomTipEntered(amount: Double) {
        tipAmount = amount
        selectedTip = TipOption(amount, monetaryFormatter.format(amount, currency), true)
        show()
    }

    /** What the screen draws, from [uiState] and the chosen tip. */
    private fun show() {
        val ui = uiState.value
        val chosen = selectedTip
        state.update {
            it.copy(
                isLoading = booking == null,
                tipStep = when {
                    ui.status == TipStatus.THANK_YOU -> TipStep.THANK_YOU
                    ui.error -> TipStep.FAILED
                    ui.isPaymentProcessing -> TipStep.SENDING
                    else -> TipStep.SELECT_TIP
                },
                showRideSummary = ui.status == null && !ui.error,
                rideDetails = booking,
                fareItems = ui.itemsFlow,
                tipTitle = getApplication<Application>().getString(R.string.ride_summary_tip_title),
                tipMessage = getApplication<Application>().getString(R.string.ride_summary_tip_message),
                tipOptions = ui.tipItems,
                selectedTip = chosen,
                selectedTipIndex = ui.tipItems.indexOf(chosen).takeIf { i -> i >= 0 },
                customTipAmount = chosen?.takeIf { c -> c !in ui.tipItems }?.amount,
                currency = ui.bookingCurrency ?: currency,
                isSendTipEnabled = ui.hasZeroAmount && chosen != null && !ui.isPaymentProcessing,
            )
        }
    }

    override fun requestDismiss() {
        viewModelScope.launch { onDismiss() }
    }

    fun onCloseClick() = requestDismiss()

    fun onDoneClick() = requestDismiss()

    fun onRetryClick() = onSendTipClick()

    fun onSendTipClick() {
        uiState.update { it.copy(isPaymentProcessing = true, error = false) }
        if (booking?.paymentMethod is BookingPaymentMethod.GooglePay) {
            googlePayRequest.value = Event(monetaryFormatter.format(tipAmount, currency))
            return
        }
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
        uiState.update { it.copy(isPaymentProcessing = false) }
        eventLiveData.postValue(Event(mapError(error) { PaymentError() }))
    }
}
