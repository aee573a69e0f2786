/*
 * Renders the booking details from the authorization screen state as one full-width text,
 * formatted by toDisplayText.
 */
package app.prebooking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.Text
import details.toDisplayText

@Composable
internal fun StatusTextContent(uiState: PaymentAuthorizationScreenState) {
    Text(
        Modifier.fillMaxWidth(),
        toDisplayText(uiState.bookingDetailsModel)
    )
}
