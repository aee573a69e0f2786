/*
 * Lays out the failure panel body in a padded, full-width column: a title and message supplied by
 * the caller, then a primary button for selecting a payment method and a text button for
 * cancelling the booking. It has no loading state and no Surface of its own. The caller, such as
 * showFailureDialog, provides the container.
 */
package prebook.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.PrimaryButton
import com.zoomtaxis.passengerapp.R
import components.passengerTextButton
import state.ActionButtonState
import theme.AppTheme
import theme.Dimens

@Composable
internal fun FailureDialogContent(title: String, message: String, selectPaymentMethodClick: () -> Unit, cancelBookingClick: () -> Unit) {
    val modifier = Modifier
    val columnModifier = modifier.fillMaxWidth().padding(Dimens.paddingMedium)
    Column(columnModifier) {
        val titleStyle = AppTheme.headingStyles.title
        Text(title, style = titleStyle)
        Spacer(modifier.height(Dimens.spacingSmall))
        Text(message, style = AppTheme.bodyStyles.regular)
        val buttonSpacing = Dimens.spacingMedium
        // The spacing matches the auth dialogs: spacingSmall between the title and message, and
        // spacingMedium above the buttons and between them.
        Spacer(modifier.height(buttonSpacing))
        // The button labels come from fixed string resources and do not change with the title or
        // message passed in. The primary label uses the same resource as the fallback button in
        // showAuthFailed.
        PrimaryButton(modifier.fillMaxWidth(), ActionButtonState(stringResource(R.string.prebook_authentication_select_payment_method), onClick = selectPaymentMethodClick))
        Spacer(modifier.height(buttonSpacing))
        passengerTextButton(modifier.fillMaxWidth(), ActionButtonState(stringResource(R.string.prebook_cancel_booking), onClick = cancelBookingClick))
    }
}
