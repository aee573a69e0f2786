/*
 * Hides the software keyboard if a controller was given, then runs the screen state's click
 * handler.
 */
package onboarding

import androidx.compose.ui.platform.SoftwareKeyboardController
import state.ActionButtonState

class DismissAndNavigateAction(
    private val callback: SoftwareKeyboardController?,
    private val screenState: ActionButtonState
) : () -> Unit {
    override fun invoke() {
        callback?.hide()

        screenState.onClick()
    }
}
