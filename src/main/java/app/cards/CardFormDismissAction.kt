/*
 * Serves as the card form's keyboard Done action: it hides the software keyboard, when there is
 * one, and then calls the given button state's onClick.
 */
package app.cards

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import state.ActionButtonState

@OptIn(ExperimentalComposeUiApi::class)
internal class CardFormDismissAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val fieldState: ActionButtonState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        fieldState.onClick()
    }
}
