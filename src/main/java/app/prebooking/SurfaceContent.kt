/*
 * Wraps StatusTextContent in a full-width Surface padded by Dimens.screenPadding on every side, so
 * the booking details text sits inset inside it.
 */
package app.prebooking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
internal fun SurfaceContent(uiState: PaymentAuthorizationScreenState) {
    Surface(Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {
        StatusTextContent(uiState)
    }
}
