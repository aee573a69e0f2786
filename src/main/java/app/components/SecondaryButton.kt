/*
 * Draws an ActionButtonState as an outlined button that shows only its text.
 */
package app.components

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import state.ActionButtonState

/** A screen's secondary action: an outlined button. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, state: ActionButtonState) {
    // A loading state disables the button just as isEnabled false does, but no progress indicator
    // is drawn.
    OutlinedButton(onClick = state.onClick, modifier = modifier, enabled = state.isEnabled && !state.isLoading) {
        Text(state.text)
    }
}
