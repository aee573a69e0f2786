package app.prebooking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Text
import details.toDisplayText

/**
 * Shows the booking details as full-width text.
 */
class StatusTextContent(
    private val uiState: PaymentAuthorizationScreenState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When no input changed and the composer allows skipping, the text is not recomposed.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                Modifier.fillMaxWidth(),
                toDisplayText(uiState.bookingDetailsModel),
                null,
                null,
                false,
                false,
                null,
                composer,
                1794118,
                12
            )
        }
    }
}
