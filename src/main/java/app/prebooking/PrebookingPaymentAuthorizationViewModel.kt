/*
 * Drives the prebooking payment authorization screen: each step writes bottom sheet and loading
 * states into one state flow that the screen observes. The booking is shared with helper
 * coroutines that receive this view model, and it is replaced by a copy whenever its payment
 * method or card number changes. Authorization either succeeds and sends PaymentAuthorized to the
 * navigation channel, or fails into a one-retry error path. Changing the payment method fetches
 * with the new method, then either reruns authorization or pre-authorizes the booking; on success
 * it hands off to PaymentMethodChangedCoroutine after two seconds.
 */
package app.prebooking

import address.AddressUseCase
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fk.PaymentAuthorizer
import com.belronex.passengerapp.presentation.base.BaseViewModel
import config.PickupLocationRepository
import event.Event
import events.TrackedEvent
import fare.FareRepository
import flags.FeatureFlags
import gq.ErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import booking.BookingState
import model.PreAuthorizationRequest
import events.EventChannel
import nl.PrebookingPaymentRepository
import navigator.Navigator
import payment.BookingPaymentMethod
import paymentmethod.ChangePaymentMethodUseCase
import preauthorization.PreAuthorizationUseCase
import preferences.Preferences
import result.FetchResult
import result.PaymentResult
import usecase.BookingUseCase

class PrebookingPaymentAuthorizationViewModel(
    application: Application,
    private val configurationRepository: PickupLocationRepository,
    internal val navigationEvents: EventChannel,
    private val addressUseCase: AddressUseCase,
    private val preAuthorizationUseCase: PreAuthorizationUseCase,
    internal val fareRepository: FareRepository,
    internal val bookingUseCase: BookingUseCase,
    private val prebookingPaymentAuthorizationUseCase: PaymentAuthorizer,
    internal val paymentRepository: PrebookingPaymentRepository,
    private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
    private val paymentMethodUseCase: PaymentMethodUseCase,
    private val featureFlags: FeatureFlags,
    private val preferences: Preferences,
    internal val navigator: Navigator,
) : BaseViewModel(application) {

    /** The payment method use case turns a Google Pay token into the booking's payment method. */
    internal val paymentService: PaymentMethodUseCase get() = paymentMethodUseCase

    /** The booking use case cancels the prebooked ride. */
    internal val cancelBookingUseCase: BookingUseCase get() = bookingUseCase

    /**
     * Every screen change goes through update, so writes from IO and Main coroutines each replace
     * only the fields they copy.
     */
    val state = MutableStateFlow(PaymentAuthorizationScreenState())

    /** Errors the screen shows in place of its content, such as a failed cancellation. */
    val errorEvents = MutableLiveData<Event<ErrorState>>()

    /**
     * Counts the failures that still offer a retry: starting at 1, the first failed authorization
     * shows the retry sheet and every later one shows the payment method choice.
     */
    private var remainingRetries = 1

    /**
     * Read and replaced here and by helper coroutines. When it is null, authorizePayment only sets
     * AUTHORIZING and the non-Google Pay change path does nothing.
     */
    internal var booking: BookingState? = null

    /**
     * Set when a change starts and cleared on fetch failure or when pre-authorization ends; the
     * branch that reruns authorization leaves it set.
     */
    internal var changingPaymentMethod = false

    private var lifespanReached = false

    fun setPaymentMethodSelectorVisible(visible: Boolean) {
        state.update { screenState -> screenState.copy(showPaymentMethodSelector = visible) }
    }

    /**
     * The sheet shows AUTHORIZING at once; the authorization itself runs on IO against the current
     * booking.
     */
    fun authorizePayment() {
        state.update { screenState -> screenState.copy(bottomSheetState = BottomSheetState.AUTHORIZING) }
        viewModelScope.launch(Dispatchers.IO) {
            booking?.let { bookingState ->
                val result = prebookingPaymentAuthorizationUseCase.authorize(bookingState)
                // Any result other than Failure counts as authorized and moves the screen on
                // through the navigation channel.
                if (result is PaymentResult.Failure) {
                    handleAuthorizationError()
                } else {
                    navigationEvents.send(TrackedEvent.PaymentAuthorized)
                }
            }
        }
    }

    fun changePaymentMethod(paymentMethod: BookingPaymentMethod?) {
        if (paymentMethod == null) {
            return
        }
        // A Google Pay method of type google_pay leaves the booking untouched. Only the payment
        // client is prepared, with the fare amount, which may be null.
        if (paymentMethod is BookingPaymentMethod.GooglePay && paymentMethod.type == "google_pay") {
            viewModelScope.launch {
                val amount = booking?.fare?.amount
                paymentRepository.paymentClient.prepare(amount)
            }
            return
        }
        booking?.let { bookingState ->
            state.update { screenState ->
                screenState.copy(bottomSheetState = BottomSheetState.CHANGING_PAYMENT_METHOD_IN_PROGRESS)
            }
            changingPaymentMethod = true
            // The booking takes the new method before the fetch, so the fetch sees it.
            val bookingState = bookingState.copy(paymentMethod = paymentMethod)
            booking = bookingState
            viewModelScope.launch(Dispatchers.IO) {
                // Runs on IO with the local copy, so a later change to booking does not affect
                // this fetch or the pre-authorization below.
                when (val fetched = changePaymentMethodUseCase.fetch(bookingState)) {
                    is FetchResult.Failure -> {
                        state.update { screenState ->
                            screenState.copy(bottomSheetState = BottomSheetState.CHANGING_PAYMENT_METHOD_FAILED)
                        }
                        changingPaymentMethod = false
                    }
                    is FetchResult.Success -> {
                        val payload = fetched.value
                        if (payload.authorizationRequired) {
                            // The returned card number is stored before authorizePayment, which
                            // reads booking when its own coroutine starts.
                            booking = booking?.copy(cardNumber = payload.cardNumber)
                            authorizePayment()
                        } else {
                            handlePaymentAuthorization(bookingState)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun handlePaymentAuthorization(booking: BookingState) {
        // The request carries the booking id, or an empty string when the booking has none.
        when (val result = preAuthorizationUseCase(PreAuthorizationRequest(booking.id ?: ""))) {
            is PaymentResult.Failure -> {
                state.update { screenState ->
                    screenState.copy(bottomSheetState = BottomSheetState.CHANGING_PAYMENT_METHOD_FAILED)
                }
                changingPaymentMethod = false
            }
            PaymentResult.Success -> {
                state.update { screenState ->
                    screenState.copy(bottomSheetState = BottomSheetState.SUCCESS)
                }
                changingPaymentMethod = false
                // The SUCCESS sheet stays for two seconds before PaymentMethodChangedCoroutine
                // runs on the main thread.
                delay(2000L)
                viewModelScope.launch(Dispatchers.Main) {
                    PaymentMethodChangedCoroutine(this@PrebookingPaymentAuthorizationViewModel).run()
                }
            }
        }
    }

    /**
     * Called after a failed authorization. With remainingRetries at 1, the first call sets it to 0
     * and shows the retry sheet; the second finds 0 and shows the payment method choice, leaving
     * the count at 0.
     */
    fun handleAuthorizationError() {
        state.update { screenState ->
            if (remainingRetries > 0) {
                remainingRetries--
                screenState.copy(bottomSheetState = BottomSheetState.ERROR_AUTHORIZATION_FAILED_RETRY)
            } else {
                screenState.copy(bottomSheetState = BottomSheetState.ERROR_AUTHORIZATION_FAILED_SELECT_PAYMENT_METHOD)
            }
        }
    }

    /**
     * If a booking is present, the init flow runs. Otherwise the error screen is shown, if no
     * booking is loaded by then. Both run on the main thread.
     */
    private suspend fun handleBookingState() {
        booking?.let { bookingState ->
            withContext(Dispatchers.Main) {
                paymentAuthorizationInitCoroutine()
            }
        }
        withContext(Dispatchers.Main) {
            if (booking == null) {
                UpdateScreenErrorCoroutine(this@PrebookingPaymentAuthorizationViewModel).run()
            }
        }
    }

    /** The Google Pay result: the token is turned into a Google Pay method, which is then applied. */
    suspend fun changePaymentMethod(paymentInformation: String) {
        PaymentAuthorizationGooglePayCoroutine(this, paymentInformation).run()
    }

    fun handleGooglePay(googlePay: BookingPaymentMethod) {
        // A ready Google Pay method takes the same path; with type google_pay it only prepares the
        // payment client again.
        changePaymentMethod(googlePay)
    }

    fun setChangingPaymentMethod(changing: Boolean) {
        changingPaymentMethod = changing
    }

    fun setLifespanReached(reached: Boolean) {
        lifespanReached = reached
    }

    /** The result of the card verification that authorization started. */
    suspend fun launchPaymentVerificationResult(requestCode: Int, data: Intent?) {
        confirmPaymentResultCoroutine(requestCode, data)
    }

    /**
     * Called once load has run: the screen shows the booking, or its error when none was loaded.
     */
    internal suspend fun authorizeWhenReady() {
        // Loading states become SUCCESS only when there is a booking; handleBookingState then
        // picks the init flow or the error screen.
        if (booking != null) {
            state.update { screenState ->
                screenState.copy(screenLoadingState = LoadingState.SUCCESS, bottomSheetLoadingState = LoadingState.SUCCESS,
                    bookingPaymentMethod = booking?.paymentMethod)
            }
        }
        handleBookingState()
    }

    /** The card of the new payment method was verified: the booking is pre-authorized with it. */
    internal suspend fun updatePaymentMethod(booking: BookingState) {
        handlePaymentAuthorization(booking)
    }

    internal suspend fun completeAuthorization() {
        navigateToBookingDetails()
    }

    fun cancelBooking() {
        CancelBookingRef(this).invoke()
    }

    internal suspend fun cancelPrebooking(token: String) {
        CancelBookingContinuation(this, token)()
    }

    init {
        // Runs once when the view model is created; handleBookingState does its screen work on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            handleBookingState()
        }
    }
}
