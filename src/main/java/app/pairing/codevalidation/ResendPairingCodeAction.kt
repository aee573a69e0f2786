package app.pairing.codevalidation

import com.belronex.passengerapp.presentation.base.trackEvent
import dialogs.PaymentError
import dialogs.RetryPrompt
import pairingmodel.PairingResendResult as ResendCodeResult
import tracking.InvalidCodeScreen
import tracking.PairedScreen
import util.Event

/**
 * Every result is tracked before the UI reacts; a null pairingIntentId is passed on as it is.
 */
internal suspend fun PairingCodeValidationViewModel.resendPairingCode() {
    when (pairingService.resendPairingCode(pairingIntentId)) {
        is ResendCodeResult.Success -> analytics.trackEvent(
            PairedScreen
        )
        is ResendCodeResult.NotRequired -> {
            analytics.trackEvent(
                InvalidCodeScreen
            )
            // OnResendCompleted checks this flag and starts no lock timer once it is set.
            dismissed = true
        }
        is ResendCodeResult.Failed -> {
            analytics.trackEvent(
                InvalidCodeScreen
            )
            dialogEvent.postValue(Event(PaymentError()))
        }
        is ResendCodeResult.Rejected -> {
            analytics.trackEvent(
                InvalidCodeScreen
            )
            // onRetry here is the constructor lambda, not the tracking override.
            dialogEvent.postValue(Event(RetryPrompt(onRetry)))
        }
    }
}
