/*
 * Drives a payment finalization screen. It loads a fare offer for display, builds a payment footer
 * from a loaded and checked payment method, and turns a tap on that footer into a booking request.
 * The result of that request leads to navigation, an error dialog or a retry.
 * refreshPaymentSummary stores the checked method in selectedPaymentMethod and the footer in
 * selectedSummary, and the footer's action launches requestBooking on the IO dispatcher. Values
 * reach the UI through LiveData posted from background coroutines. resetState clears the selection
 * and footer after the Success and Failure results or a confirmed back press, and refresh rebuilds
 * the footer only while no method is held.
 */
package pairing.finalization

import analytics.AnalyticsEvent
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import booking.BookingRepository
import booking.BookingRepositoryImpl
import bookingrequest.BookingUseCase
import bookingrequest.BookingUseCaseImpl
import bookingresult.PaymentResult
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.HideLoading
import com.belronex.passengerapp.presentation.base.ShowLoading
import com.belronex.passengerapp.presentation.base.trackAsync
import com.belronex.passengerapp.presentation.base.trackEvent
import com.zoomtaxis.passengerapp.R
import configuration.PickupLocationRepository
import rd.NavigationParams.EditCardParams
import dialog.DialogContent
import dialog.DismissConfirmationDialog
import dialog.ErrorDialog
import errordialog.createErrorDialog
import errordialog.resolveErrorMessage
import event.Event
import fare.FareOfferUseCase
import fare.FareOfferUseCaseImpl
import fareoffer.FareOfferType
import app.payment.ui.FooterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.BookingRequestedNavigation
import navigation.CancelNavigation
import navigation.EditCardNavigation
import navigation.PaymentDelayedNavigation
import navigation.RedirectNavigation
import navigation.RetryNavigation
import navigation.RetryPaymentNavigation
import offer.DialogState
import offer.OfferData
import payment.BookingPaymentMethod
import paymentcheck.PaymentMethodUseCase
import paymentcheck.PaymentMethodUseCaseImpl
import paymentdialog.PaymentDialogState
import paymentdisplay.getInfoDescriptionText
import paymentdisplay.getPriceText
import paymentdisplay.getTitleDescriptionText
import paymentdisplay.getTitleText
import paymentmethod.LoadPaymentUseCase
import paymentmethod.LoadPaymentUseCaseImpl
import price.PriceFormatter
import price.PriceFormatterImpl
import result.CheckResult
import data.FetchResult
import summary.PaymentDetails
import summary.PaymentSummaryContent
import tracking.EventChannel
import tracking.EventChannelImpl
import trip.TripRepository
import trip.TripRepositoryImpl
import ui.ErrorDialogStyle
import ui.paymentMethodIcon
import ui.resDrawable
import ui.resString
import user.UserRepository
import user.UserRepositoryImpl

class PairingFinalizationViewModelImpl(
    application: Application,
    bookingRepository: BookingRepositoryImpl,
    tripRepository: TripRepositoryImpl,
    analytics: EventChannelImpl,
    fareOfferUseCase: FareOfferUseCaseImpl,
    priceFormatter: PriceFormatterImpl,
    onRetry: RetryNavigation,
    loadPaymentUseCase: LoadPaymentUseCaseImpl,
    paymentMethodUseCase: PaymentMethodUseCaseImpl,
    onCancel: CancelNavigation,
    bookingUseCase: BookingUseCaseImpl,
    userRepository: UserRepositoryImpl,
    private val configurationRepository: PickupLocationRepository,
    onRedirect: RedirectNavigation,
    onBookingRequested: BookingRequestedNavigation,
    onPaymentCardSelected: EditCardNavigation,
    onPaymentDelayed: PaymentDelayedNavigation,
    onRetryPayment: RetryPaymentNavigation
) : BaseViewModel(application) {

    /**
     * Each constructor argument arrives as an implementation or navigation type and is kept
     * through its interface or function type, so the rest of the class calls the navigation
     * targets as plain functions, some of them suspending.
     */
    private val bookingRepository: BookingRepository = bookingRepository
    private val tripRepository: TripRepository = tripRepository
    private val analytics: EventChannel = analytics
    private val fareOfferUseCase: FareOfferUseCase = fareOfferUseCase
    private val priceFormatter: PriceFormatter = priceFormatter
    private val onRetry: () -> Unit = onRetry
    private val loadPaymentUseCase: LoadPaymentUseCase = loadPaymentUseCase
    private val paymentMethodUseCase: PaymentMethodUseCase = paymentMethodUseCase
    private val onCancel: () -> Unit = onCancel
    private val bookingUseCase: BookingUseCase = bookingUseCase
    private val userRepository: UserRepository = userRepository
    private val onRedirect: (String, String) -> Unit = onRedirect
    private val onBookingRequested: suspend () -> Unit = onBookingRequested
    private val onPaymentCardSelected: (EditCardParams) -> Unit = onPaymentCardSelected
    private val onPaymentDelayed: suspend () -> Unit = onPaymentDelayed
    private val onRetryPayment: suspend () -> Unit = onRetryPayment

    val screenState = MutableLiveData<PaymentScreenState>()
    val paymentDialog = MutableLiveData<PaymentDialogState>()

    private val confirmDialog = MutableLiveData<Event<DialogContent>>()
    private val errorMessage = MutableLiveData<String?>()
    private val dialogState = MutableLiveData<DialogState?>()
    private val summaryState = MutableLiveData<FooterState?>()

    /**
     * observeForever needs no lifecycle owner, so PaymentSummaryObserver receives summaryState
     * updates, including the null posted by resetState, without waiting for a started UI.
     */
    init {
        summaryState.observeForever(PaymentSummaryObserver(this))
    }

    private val offerLiveData = MutableLiveData<OfferData>()
    private val bookingLiveData = MutableLiveData<Event<BookingResult>>()
    /**
     * Every loadOffer call mutates and reposts this one OfferData instance. After an error, the
     * title and price from an earlier success stay on it and are only hidden by
     * shouldDisplayOffer.
     */
    private val offerData = OfferData()
    /**
     * Holds the coroutine launched by the footer button; requestBooking sets it back to null once
     * bookingUseCase returns.
     */
    private var currentJob: Job? = null
    /**
     * Set by refreshPaymentSummary to the method that passed the check, or to null. refresh
     * reloads only while it is null, and the Card result reads it.
     */
    private var selectedPaymentMethod: BookingPaymentMethod? = null
    /**
     * The last footer built, kept so the Cancelled result can invoke its button action again; it
     * is null after resetState.
     */
    private var selectedSummary: FooterState? = null
    private var pickupAddress: DomainAddress? = null
    private var destinationAddress: DomainAddress? = null

    /** The offered fare, as the screen shows it; loadOfferNow loads it. */
    val offer: LiveData<OfferData> get() = offerLiveData

    suspend fun loadOfferNow() = loadOffer()

    /**
     * Fetches the fare offer once. Example: a Success of type RANGE sets the range title, fills
     * offerPrice and priceTitle from the formatter using the configured currency code, and shows
     * the offer. An Error only sets shouldDisplayOffer to false before reposting.
     */
    private suspend fun loadOffer() {
        when (val fareOffer = fareOfferUseCase()) {
            is FetchResult.Success -> {
                // This when has no else, so it must cover every FareOfferType constant; adding a
                // constant stops this from compiling until a title is chosen for it.
                offerData.offerTitle = when (fareOffer.data.type) {
                    FareOfferType.FIXED -> resString(R.string.pair_pay_offer_fixed_fare)
                    FareOfferType.ESTIMATED -> resString(R.string.pair_pay_offer_estimated_fare)
                    FareOfferType.RANGE -> resString(R.string.pair_pay_offer_range_fare)
                }
                offerData.offerPrice = priceFormatter.format(fareOffer.data, configurationRepository.getCurrencyCode()).fullPrice
                offerData.shouldDisplayOffer = true
                offerData.priceTitle = priceFormatter.format(fareOffer.data, configurationRepository.getCurrencyCode()).priceTitle
                // postValue is used because this suspend function may run off the main thread;
                // LiveData hands the value to observers on the main thread.
                offerLiveData.postValue(offerData)
            }
            is FetchResult.Error -> {
                offerData.shouldDisplayOffer = false
                offerLiveData.postValue(offerData)
            }
        }
    }

    /**
     * Rebuilds the footer from the loaded payment method. Example: loading succeeds but the check
     * returns something other than Passed, so paymentMethod is null. The title then falls back to
     * the select-payment-method string, the other texts are null and the icon comes from
     * paymentMethodIcon(null). destinationSelected and paymentSelected in this package call it.
     */
    internal suspend fun refreshPaymentSummary() {
        // A loaded payment method is only kept when it passes the payment method check
        val paymentMethod = when (val result = loadPaymentUseCase()) {
            is FetchResult.Success ->
                if (paymentMethodUseCase(result.data) is CheckResult.Passed) result.data else null
            is FetchResult.Error -> null
        }
        selectedPaymentMethod = paymentMethod
        val summary = FooterState(
            buttonState = PaymentSummaryContent(
                titleText = paymentMethod?.getTitleText(getApplication<Application>())
                    ?: resString(R.string.booking_screen_button_selectPaymentMethod),
                titleDescriptionText = paymentMethod?.getTitleDescriptionText(getApplication<Application>()),
                priceText = paymentMethod?.getPriceText(getApplication<Application>()),
                infoDescriptionText = paymentMethod?.getInfoDescriptionText(getApplication<Application>()),
                paymentSelector = PaymentDetails(
                    cardImagePath = paymentMethodIcon(paymentMethod)
                ),
                buttonAction = {
                    currentJob = viewModelScope.launch(Dispatchers.IO) {
                        // Each tap launches a new IO coroutine and overwrites currentJob; a
                        // booking already running is not cancelled here.
                        requestBooking()
                    }
                }
            ),
            cardDrawable = resDrawable(paymentMethodIcon(paymentMethod))
        )
        selectedSummary = summary
        summaryState.postValue(summary)
    }

    /**
     * Runs one booking attempt between showing and hiding the loader, then maps each PaymentResult
     * case to an outcome; only Success and Failure reset state.
     */
    private suspend fun requestBooking() {
        loaderEvent.postValue(Event(ShowLoading))
        val paymentResult = bookingUseCase(false)
        // The loader is hidden before branching, so every case ends with it hidden, including
        // Aborted, which does nothing else. This holds as long as bookingUseCase returns rather
        // than throws.
        loaderEvent.postValue(Event(HideLoading))
        currentJob = null
        when (paymentResult) {
            is PaymentResult.Success -> {
                bookingLiveData.postValue(Event(BookingResult.BookingSuccess))
                // resetState runs first, so the selection and footer are cleared before onRedirect
                // receives the redirect URL and booking id.
                resetState()
                onRedirect(paymentResult.redirectUrl, paymentResult.bookingId)
            }
            is PaymentResult.Failure -> {
                bookingLiveData.postValue(Event(BookingResult.BookingSuccess))
                resetState()
                trackEvent(analytics, AnalyticsEvent.PAIR_PAY_BOOK_CALL_SUCCESS)
                onBookingRequested()
            }
            is PaymentResult.Cancelled -> selectedSummary?.buttonState?.buttonAction?.invoke()
            is PaymentResult.Card -> {
                // Copied to a local so the smart cast to DomainCard holds; any other method, or
                // none, leaves this case without effect.
                val paymentMethod = selectedPaymentMethod
                if (paymentMethod != null && paymentMethod is DomainCard) {
                    onPaymentCardSelected(EditCardParams(paymentMethod.id))
                }
            }
            is PaymentResult.Delayed -> dialogEvent.postValue(
                Event(
                    createErrorDialog(
                        paymentResult.error,
                        {
                            // Passed as a lambda, so createErrorDialog decides when the message is
                            // resolved. This case supplies the app name as the third argument,
                            // where the Declined case passes null.
                            resolveErrorMessage(
                                paymentResult.error?.message,
                                getApplication<Application>(),
                                resString(R.string.app_name),
                                null
                            )
                        },
                        ErrorDialogStyle
                    )
                )
            )
            is PaymentResult.Aborted -> Unit
            is PaymentResult.Declined -> dialogEvent.postValue(
                Event(
                    createErrorDialog(
                        paymentResult.error,
                        {
                            resolveErrorMessage(
                                paymentResult.error?.message,
                                getApplication<Application>(),
                                null,
                                null
                            )
                        },
                        ErrorDialogStyle
                    )
                )
            )
            else -> {
                // Any PaymentResult not named above gets a retry dialog whose action calls
                // onRetry, and the failure is tracked.
                dialogEvent.postValue(Event(ErrorDialog.Retry { onRetry() }))
                trackEvent(analytics, AnalyticsEvent.PAIR_PAY_BOOK_CALL_FAILURE)
            }
        }
    }

    /**
     * Asks for confirmation instead of leaving at once. onCancelDismissDialog fills two of the
     * four callback slots, so both track the same cancel event.
     */
    override fun onBackPress() {
        confirmDialog.postValue(
            Event(
                DismissConfirmationDialog(
                    ::onConfirmDismissDialog,
                    ::onCancelDismissDialog,
                    ::onConfirmDismissDialogShown,
                    ::onCancelDismissDialog
                )
            )
        )
    }

    /**
     * The fields are cleared on the calling thread before onCancel is launched on the IO
     * dispatcher.
     */
    private fun onConfirmDismissDialog() {
        resetState()
        viewModelScope.launch(Dispatchers.IO) {
            onCancel()
        }
    }

    private fun onCancelDismissDialog() {
        trackAsync(analytics, AnalyticsEvent.PAIR_PAY_DISMISS_CANCEL)
    }

    private fun onConfirmDismissDialogShown() {
        trackAsync(analytics, AnalyticsEvent.PAIR_PAY_DISMISS_SHOWN)
    }

    /**
     * The fields are cleared at once, while the LiveData nulls reach observers later on the main
     * thread; offer and booking LiveData are left untouched. With selectedPaymentMethod null, the
     * next refresh() rebuilds the footer.
     */
    fun resetState() {
        errorMessage.postValue(null)
        dialogState.postValue(null)
        selectedSummary = null
        selectedPaymentMethod = null
        pickupAddress = null
        destinationAddress = null
        summaryState.postValue(null)
    }

    /**
     * Tracks the event on every call but reloads the footer only when no checked method is held,
     * so an existing selection is not reloaded here.
     */
    override fun refresh() {
        trackAsync(analytics, AnalyticsEvent.PAIR_PAY_DRAFT_CANCEL)
        if (selectedPaymentMethod == null) {
            viewModelScope.launch(Dispatchers.IO) {
                refreshPaymentSummary()
            }
        }
    }
}
