/*
 * Click handler for the card form's save button: it hides the software keyboard when present, then
 * runs the button state's onClick.
 */
package app.cards

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import state.ActionButtonState

@OptIn(ExperimentalComposeUiApi::class)
internal class CardFormSubmitAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val fieldState: ActionButtonState,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        fieldState.onClick()
    }
}
