/*
 * Draws the prebook authentication-failed panel as a full-width Surface that shows either a
 * progress indicator while isLoading is true, or a title, a message and two buttons. The primary
 * button depends on which callback the caller supplies: retry is chosen over selecting a payment
 * method. A cancel text button is always shown below it. No state is held here, so the caller
 * switches between loading and content by changing isLoading.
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
fun showAuthFailed(onRetryClick: (() -> Unit)? = null, onSelectPaymentMethodClick: (() -> Unit)? = null, onCancelBookingClick: () -> Unit, isLoading: Boolean) {
    val cardModifier = Modifier
    val cornerRadius = 20.dp
    // Only the top two corners are rounded, at 20.dp, and the bottom two stay square.
    Surface(cardModifier.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)).fillMaxWidth()) {
        // This is the bare Modifier, so each use below starts a new chain, and padding added for
        // one element never carries over to another.
        val modifier = Modifier
        // While loading, the text and all buttons are left out, so no button callback can fire
        // until isLoading turns false.
        if (isLoading) {
            passengerProgress(modifier.padding(vertical = dimensionResource(R.dimen.padding_large)))
        } else {
            val columnModifier = modifier.fillMaxWidth().padding(Dimens.paddingMedium)
            Column(columnModifier) {
                val title = stringResource(R.string.prebook_authentication_failed_title)
                val titleStyle = AppTheme.headingStyles.title
                Text(title, style = titleStyle)
                Spacer(modifier.height(Dimens.spacingSmall))
                val message = stringResource(R.string.prebook_authentication_failed_message)
                Text(message, style = AppTheme.bodyStyles.regular)
                val buttonSpacing = Dimens.spacingMedium
                Spacer(modifier.height(buttonSpacing))
                // Retry when possible, otherwise let the user pick another payment method
                val text: ActionButtonState
                // For example, passing onRetryClick shows the retry label and ignores
                // onSelectPaymentMethodClick, even if that is also given.
                if (onRetryClick != null) {
                    val label = stringResource(R.string.retry)
                    text = ActionButtonState(label, onClick = onRetryClick)
                } else {
                    val label = stringResource(R.string.prebook_authentication_select_payment_method)
                    // Precondition: when onRetryClick is null the caller must pass
                    // onSelectPaymentMethodClick, or the !! throws a NullPointerException during
                    // composition.
                    text = ActionButtonState(label, onClick = onSelectPaymentMethodClick!!)
                }
                PrimaryButton(modifier.fillMaxWidth(), text)
                Spacer(modifier.height(buttonSpacing))
                val cancelModifier = modifier.fillMaxWidth()
                val cancelLabel = stringResource(R.string.prebook_cancel_booking)
                // onCancelBookingClick is the only required callback, so the cancel button is
                // present in every non-loading state.
                passengerTextButton(cancelModifier, ActionButtonState(cancelLabel, onClick = onCancelBookingClick))
            }
        }
    }
}
