/*
 * Turns the view model's LiveData (toolbar, fields, log-out and delete-account buttons) and the
 * deletion's asking flow into Compose state, so any change there redraws the screen. The fields
 * and buttons sit in a scrollable ScreenScaffold. The confirmation dialog is drawn outside it and
 * is driven only by AccountDeletion: ask shows it, cancel or dismissal hides it, and confirm hides
 * it before deleting.
 */
package app.userprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.passenger.components.ScreenScaffold
import com.zoomtaxis.passengerapp.R
import cr.SearchHeaderState
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.Dimens

/**
 * The profile: one row per field of the view model (label, value, its icon), the log-out and
 * delete-account buttons, and the delete-account question while it is asked.
 */
@Composable
fun UserProfileScreen(viewModel: UserProfileViewModel, deletion: AccountDeletion) {
    // An empty SearchHeaderState stands in until the toolbar LiveData has a value, so the bar has
    // no title or buttons at first.
    val header by viewModel.toolbarState.observeAsState(SearchHeaderState())
    val fields by viewModel.userFields.observeAsState(emptyList())
    // These two have no initial value, so each is null until its LiveData is set, and its button
    // is not drawn until then.
    val logout by viewModel.logoutButtonState.observeAsState()
    val delete by viewModel.deleteAccountState.observeAsState()
    val asking by deletion.asking.collectAsState()
    // This scope belongs to the composition; leaving the screen cancels a confirm still running in
    // it.
    val scope = rememberCoroutineScope()
    ScreenScaffold(scrollable = true, imeAware = false, showDivider = true, topBarState = header) {
        // A row responds to taps only when its field has an onItemClick; otherwise it is drawn
        // without a click action.
        fields.forEach { field ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = field.onItemClick != null) { field.onItemClick?.invoke() }
                    .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the texts all the width left over, which keeps the accessory
                // icon at the row's end.
                Column(Modifier.weight(1f)) {
                    // A null label or value is drawn as empty text rather than dropping the line.
                    Text(field.label.orEmpty(), style = AppTheme.typography.caption)
                    Text(field.value.orEmpty(), style = AppTheme.typography.body)
                    field.additionalInfoLabel?.let { Text(it, style = AppTheme.typography.caption) }
                }
                // The icon is drawn only when the field has accessory icon state, and it uses that
                // state's content description.
                field.accessoryIconState?.let { Icon(painterResource(it.iconRes), it.accessibilityContentDescription) }
            }
        }
        // The log-out button stays enabled even when clickAction is null; a tap then does nothing.
        logout?.let { Button(onClick = { it.clickAction?.invoke() }, Modifier.fillMaxWidth().padding(Dimens.screenPadding)) { Text(it.buttonTitle) } }
        // The delete-account button is enabled only while its state's isEnabled is true.
        delete?.let { TextButton(onClick = it.onItemClick, enabled = it.isEnabled, modifier = Modifier.padding(horizontal = Dimens.screenPadding)) { Text(it.title) } }
    }
    if (asking) {
        // Tapping outside the dialog and tapping its cancel button both call cancel, which hides
        // it without deleting.
        AlertDialog(
            onDismissRequest = deletion::cancel,
            title = { Text(stringResource(R.string.delete_account_confirm_title)) },
            confirmButton = { TextButton(onClick = { scope.launch { deletion.confirm() } }) { Text(stringResource(R.string.delete_account_confirm)) } },
            dismissButton = { TextButton(onClick = deletion::cancel) { Text(stringResource(R.string.delete_account_cancel)) } },
        )
    }
}
