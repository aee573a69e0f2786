package app.pairing.codevalidation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The screen's arguments: the chosen taxi, and the pairing intent its code is checked against. */
fun PairingCodeValidationViewModel.setArguments(args: PairingCodeValidationFragmentArgs) {
    pairingInfo = args.pairingInfo
    pairingIntentId = args.pairingIntentId
}

/** The typed code; a new one clears the last error. */
fun PairingCodeValidationViewModel.onCodeChanged(code: String) {
    codeInput.value = code
    errorMessage.value = null
}

/** Checks the typed code on the backend; the button stays disabled meanwhile. */
fun PairingCodeValidationViewModel.validate() {
    isValidating.value = true
    viewModelScope.launch(Dispatchers.IO) { validatePairingInfo() }.invokeOnCompletion(OnValidationCompleted(this))
}

/** Asks for a new code; resending stays locked for a while after. */
fun PairingCodeValidationViewModel.resend() {
    isSending.value = true
    resendEnabled.value = false
    viewModelScope.launch(Dispatchers.IO) { resendPairingCode() }.invokeOnCompletion(OnResendCompleted(this))
}
