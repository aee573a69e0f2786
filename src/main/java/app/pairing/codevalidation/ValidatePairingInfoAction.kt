/*
 * Sends the entered code and pairing intent id to the validation service and hides the loader. It
 * then reacts to the result: success is tracked and followed by delayThenNotifyPaired, a failed
 * code is tracked and shown as an inline error, and the other results open dialogs. Because
 * delayThenNotifyPaired suspends, a successful call returns only after the 1500 ms icon delay and
 * onPaired.
 */
package app.pairing.codevalidation

import com.belronex.passengerapp.presentation.base.LoaderState
import com.belronex.passengerapp.presentation.base.trackEvent
import com.zoomtaxis.passengerapp.R
import dialogs.PaymentError
import dialogs.RetryPrompt
import dialogs.ValidationFailedPrompt
import errors.ErrorMessage
import results.ValidationResult
import strings.getString
import tracking.InvalidCodeAttempted
import tracking.PairedEvent
import util.Event

internal suspend fun PairingCodeValidationViewModel.validatePairingInfo() {
    // codeInput.value and pairingIntentId may both be null here.
    val result = validationService.validate(codeInput.value, pairingIntentId)
    // Runs before the when, so every result, including errors, hides the loader.
    loaderEvent.postValue(Event(LoaderState.Hide))
    when (result) {
        is ValidationResult.Success -> {
            analytics.trackEvent(
                PairedEvent
            )
            delayThenNotifyPaired()
        }
        is ValidationResult.Paired ->
            dialogEvent.postValue(Event(ValidationFailedPrompt(onRetry)))
        is ValidationResult.Failed -> {
            analytics.trackEvent(
                InvalidCodeAttempted
            )
            // Failed is the only branch that uses errorMessage instead of dialogEvent, so the user
            // stays on the input.
            errorMessage.postValue(ErrorMessage(getString(R.string.pair_pay_code_attempt_error)))
        }
        is ValidationResult.Retry ->
            dialogEvent.postValue(Event(RetryPrompt(onRetry)))
        is ValidationResult.Error ->
            dialogEvent.postValue(Event(PaymentError()))
    }
}
