package app.elnovia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ButtonState

/** The ride screens' cancel button, as the ride-tracking base's cancelButtonState gives it. */
@Composable
fun CancelRideButton(state: ButtonState?) {
    if (state == null) return
    OutlinedButton(onClick = state.onClick, enabled = state.isEnabled, modifier = Modifier.fillMaxWidth()) {
        Text(state.text)
    }
}
