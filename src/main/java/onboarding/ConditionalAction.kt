package onboarding

import androidx.compose.foundation.text.KeyboardActionScope
import state.ActionButtonState

class ConditionalAction(
    private val screenState: ActionButtonState,
    private val onConfirm: () -> Unit
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        // Read at each call, so later enable changes apply; the event argument is ignored.
        // Only confirms while the button is enabled
        if (screenState.isEnabled) {
            onConfirm()
        }
    }
}
