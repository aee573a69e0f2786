/*
 * Runs the resend request for the view model's resend button off the main thread, and takes the
 * button out of loading whatever the outcome.
 */
package profile.useremail

import com.belronex.passengerapp.presentation.base.LoaderState
import com.belronex.passengerapp.presentation.base.trackEvent
import errors.PaymentError
import event.Event
import result.PaymentResult
import tracking.ResendVerificationEmailTapped

internal suspend fun EmailViewModel.resendEmailCoroutine() {
    trackEvent(eventLogger, ResendVerificationEmailTapped)
    val result = resendEmailUseCase.resend()
    when (result) {
        is PaymentResult.Success -> {
            loaderEvent.postValue(Event(LoaderState.Hide))
            val state = resendState.value
            resendState.postValue(state?.copy(isLoading = false))
        }
        else -> {
            val state = resendState.value
            resendState.postValue(state?.copy(isLoading = false))
            dialogEvent.postValue(Event(PaymentError()))
        }
    }
}
