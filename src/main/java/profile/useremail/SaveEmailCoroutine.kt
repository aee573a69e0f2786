/*
 * Saves the typed email. It tracks the tap and calls updateEmail. On success it hides the loader,
 * ends loading and calls onSaveSuccess; on failure it posts an error dialog and ends loading.
 */
package profile.useremail

import com.belronex.passengerapp.presentation.base.LoaderState
import com.belronex.passengerapp.presentation.base.trackEvent
import dialog.EmailAlreadyExistsError
import errors.PaymentError
import event.Event
import mapping.mapError
import result.PaymentResult
import tracking.SaveEmailFailed
import tracking.SaveEmailSucceeded
import tracking.SaveEmailTapped

internal suspend fun EmailViewModel.saveEmailCoroutine() {
    trackEvent(eventLogger, SaveEmailTapped)
    val email = formState.value.email
    val result = updateEmailUseCase.updateEmail(email)
    when (result) {
        is PaymentResult.Success -> {
            trackEvent(eventLogger, SaveEmailSucceeded)
            loaderEvent.postValue(Event(LoaderState.Hide))
            val state = saveState.value
            saveState.postValue(state?.copy(isLoading = false))
            // Runs on the IO dispatcher the caller launched, not on the main thread.
            onSaveSuccess()
        }
        is PaymentResult.Failure -> {
            // A null error or any other code goes to the PaymentError branch. Both branches pass
            // the error to mapError along with a lambda that builds the dialog.
            if (result.error?.code == "EMAIL_ALREADY_EXISTS") {
                dialogEvent.postValue(Event(mapError(result.error) { EmailAlreadyExistsError }))
            } else {
                dialogEvent.postValue(Event(mapError(result.error) { PaymentError() }))
            }
            val state = saveState.value
            saveState.postValue(state?.copy(isLoading = false))
            trackEvent(eventLogger, SaveEmailFailed)
        }
    }
}
