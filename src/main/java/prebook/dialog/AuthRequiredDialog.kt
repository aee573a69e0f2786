/*
 * Draws the prebook authentication-required panel in the same full-width Surface with rounded top
 * corners as showAuthFailed. While isLoading is true it shows a progress indicator. Otherwise it
 * shows a title and message from string resources, then a primary authenticate button and a cancel
 * text button. Both callbacks are required, so there is no branch on which action to offer.
 */
package prebook.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import com.zoomtaxis.passengerapp.R
import components.passengerProgress
import components.passengerTextButton
import state.ActionButtonState
import theme.AppTheme
import theme.Dimens

@Composable
fun showAuthRequired(onAuthorizeCardClick: () -> Unit, onCancelBookingClick: () -> Unit, isLoading: Boolean) {
    val cardModifier = Modifier
    val cornerRadius = 20.dp
    Surface(cardModifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)).fillMaxWidth()) {
        val modifier = Modifier
        // Loading hides the text and both buttons, so neither onAuthorizeCardClick nor
        // onCancelBookingClick can be triggered until isLoading is false.
        if (isLoading) {
            passengerProgress(modifier.padding(vertical = dimensionResource(R.dimen.padding_large)))
        } else {
            val columnModifier = modifier.fillMaxWidth().padding(Dimens.paddingMedium)
            Column(columnModifier) {
                val title = stringResource(R.string.prebook_authentication_required)
                val titleStyle = AppTheme.headingStyles.title
                Text(title, style = titleStyle)
                Spacer(modifier.height(Dimens.spacingSmall))
                val message = stringResource(R.string.prebook_bank_requested_authentication)
                Text(message, style = AppTheme.bodyStyles.regular)
                // The same spacingMedium gap is used above the buttons and between them, while
                // spacingSmall separates the title from the message.
                val buttonSpacing = Dimens.spacingMedium
                Spacer(modifier.height(buttonSpacing))
                val authenticateModifier = modifier.fillMaxWidth()
                val authenticateButton = ActionButtonState(stringResource(R.string.prebook_authenticate_card), onClick = onAuthorizeCardClick)
                PrimaryButton(authenticateModifier, authenticateButton)
                Spacer(modifier.height(buttonSpacing))
                // The cancel action always comes last, below the authenticate button, and it also
                // spans the full width.
                passengerTextButton(modifier.fillMaxWidth(), ActionButtonState(stringResource(R.string.prebook_cancel_booking), onClick = onCancelBookingClick))
            }
        }
    }
}
