package overlay

import androidx.compose.runtime.Composable
import component.ComponentModel

/** Draws the booking screen's overlay model over the screen. */
@Composable
fun BookingOverlay(overlayModel: ComponentModel) {
    overlayModel.Content(exposeItem = false)
}
