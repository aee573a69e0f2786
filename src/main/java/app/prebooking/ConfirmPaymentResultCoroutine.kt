/*
 * Turns the repository's payment result for a booking into bottom sheet state, dialog events and
 * navigation tracking. Failures map three known decline codes to specific error sheets and any
 * other code to the generic authorization error handling, and the failed result is tracked as
 * payment failed. On success it either updates the payment method, when a change is in progress,
 * or refetches the booking and, if that works, shows success for two seconds before completing
 * authorization on the main dispatcher.
 */
package app.prebooking

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.trackEvent
import destinations.PaymentAuthorizedDestination
import destinations.PaymentFailedDestination
import errors.PaymentError
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.PaymentResult

internal suspend fun PrebookingPaymentAuthorizationViewModel.confirmPaymentResultCoroutine(
    bookingId: Int,
    data: Intent?
) {
    val paymentResult = paymentRepository.paymentResult(bookingId, data)
    when (paymentResult) {
        is PaymentResult.Failure -> {
            // A null error or code falls through to the else branch and gets the generic handling.
            val errorCode = paymentResult.error?.code
            when (errorCode) {
                "card_declined" -> {
                    state.update { it.copy(bottomSheetState = BottomSheetState.ERROR_CARD_DECLINED) }
                }
                "expired_card" -> {
                    state.update { it.copy(bottomSheetState = BottomSheetState.ERROR_CARD_EXPIRED) }
                }
                "insufficient_funds" -> {
                    state.update { it.copy(bottomSheetState = BottomSheetState.ERROR_INSUFFICIENT_FUNDS) }
                }
                else -> handleAuthorizationError()
            }
            trackEvent(navigationEvents, PaymentFailedDestination)
        }
        PaymentResult.Success -> {
            // With no booking the success result is dropped without tracking or a state change.
            val currentBooking = booking ?: return
            if (changingPaymentMethod) {
                updatePaymentMethod(currentBooking)
                // The flag is reset only after the update returns, so the next success takes the
                // refetch path.
                changingPaymentMethod = false
            } else {
                val fetchResult = paymentRepository.fetchBooking(currentBooking)
                when (fetchResult) {
                    is PaymentResult.Failure -> {
                        dialogEvent.postValue(Event(PaymentError()))
                        handleAuthorizationError()
                        trackEvent(navigationEvents, PaymentFailedDestination)
                    }
                    PaymentResult.Success -> {
                        trackEvent(navigationEvents, PaymentAuthorizedDestination)
                        state.update { it.copy(bottomSheetState = BottomSheetState.SUCCESS) }
                        delay(2000L)
                        viewModelScope.launch(Dispatchers.Main) {
                            completeAuthorization()
                        }
                    }
                }
            }
        }
    }
}
