package app.pairing.codevalidation

import buttons.ButtonState

/** The state of the validate button, from the flags and the typed code. */
internal fun PairingCodeValidationViewModel.computeButtonState(): ButtonState = getButtonState()
