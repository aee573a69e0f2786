package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import state.ActionButtonState

/**
 * The main action button of a screen; it shows a progress indicator while the action is busy.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, state: ActionButtonState) {
    Button(
        onClick = state.onClick,
        modifier = modifier,
        enabled = state.isEnabled && !state.isLoading,
    ) {
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Text(state.text)
        }
    }
}
