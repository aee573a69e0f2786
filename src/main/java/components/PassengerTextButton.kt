/*
 * Draws the app's text button and a centred progress indicator, both from the Material rather than
 * the Material 3 components.
 */
package components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import state.ActionButtonState

/** The app's text button, drawn from a button model. */
@Composable
fun passengerTextButton(modifier: Modifier, model: ActionButtonState) {
    // The button is disabled while the model is loading, even if isEnabled is true, so the action
    // cannot be started again in the meantime; the label stays visible.
    TextButton(onClick = model.onClick, modifier = modifier, enabled = model.isEnabled && !model.isLoading) {
        Text(model.text)
    }
}

/** A centred progress indicator. */
@Composable
fun passengerProgress(modifier: Modifier) {
    // fillMaxWidth is added to the caller's modifier, so the indicator is centred across the full
    // width.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
