/*
 * Shows the driver-not-found notice: the screen reads the CTA from LiveData and the texts from a
 * StateFlow, then hands plain values to the private composable.
 */
package elnovia.drivernotfound

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.elnovia.InformationalNegativeNotification
import ui.container.MainContainer
import ui.cta.CtaState
import ui.text.NotificationDescription

@Composable
fun DriverNotFoundScreen(
    viewModel: DriverNotFoundViewModel,
) {
    // Before the LiveData emits, an enabled CTA with empty text and a no-op action is used.
    val cta by viewModel.ctaState.observeAsState(CtaState("", true, EmptyAction))
    val uiState by viewModel.uiState.collectAsState()

    MainContainer {
        DriverNotFoundContent(uiState.title, uiState.subtitles, uiState.allowPreBooking, cta)
    }
}

@Composable
private fun DriverNotFoundContent(
    title: String,
    subtitles: List<String>,
    allowPreBooking: Boolean,
    cta: CtaState,
) {
    InformationalNegativeNotification(
        title = title,
        description = NotificationDescription(
            text = subtitles.joinToString("\n"),
            highlightedText = subtitles.getOrElse(0) { "" }
        ),
        cta = if (allowPreBooking) cta else null
    )
}
