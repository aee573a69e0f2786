/*
 * Draws one payment method as a tappable row with its name and an optional detail line. A check
 * marks the selected method. In edit mode the row also shows a delete button for deletable methods
 * and a divider underneath.
 */
package app.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import theme.AppTheme
import theme.Dimens

/**
 * A payment method's row: its name and detail, a check when it is the one in use; a tap opens it.
 * While the list is edited ([showDivider]) a deletable method shows its delete button under a divider.
 */
@Composable
fun PaymentMethodListItem(paymentMethodData: PaymentMethod, showDivider: Boolean, onDeleteClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the vertical padding is part of the tap area. A tap
        // runs the method's own onClick.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = paymentMethodData.onClick).padding(vertical = Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(paymentMethodData.name, style = AppTheme.typography.body, color = AppTheme.colors.primaryText)
                paymentMethodData.detail?.let {
                    Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                }
            }
            // The check icon has a content description, so screen readers announce the selected
            // row.
            if (paymentMethodData.isSelected) {
                Icon(painterResource(R.drawable.ic_check), stringResource(R.string.offer_screen_selected), tint = AppTheme.colors.primaryText)
            }
            // The add-card and Google Pay rows are built non-deletable, so they never get this
            // button. The button calls the onDeleteClick argument, not the method's onDelete.
            if (showDivider && paymentMethodData.isDeletable) {
                TextButton(onClick = onDeleteClick) { Text(stringResource(R.string.payment_method_delete)) }
            }
        }
        if (showDivider) HorizontalDivider()
    }
}
