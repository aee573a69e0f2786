/*
 * Shows the live-location choice in a Material alert dialog that has no confirm button and is
 * gated on the view model's dialogState. Each of the two rows pairs a mode with its label. Tapping
 * a row stores that mode first and then calls the close reference with false. An outside dismissal
 * makes that same close call.
 */
package menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zoomtaxis.passengerapp.R
import livelocation.LiveLocationMode
import livelocation.LiveLocationStore
import livelocation.LiveLocationStoreImpl
import theme.AppTheme
import theme.Dimens

/**
 * The side menu's live-location dialog, shown while the view model's dialogState says so: sharing
 * or not, the kept choice selected; a choice is kept in [store] and closes the dialog.
 */
@Composable
fun LiveLocationDialog(
    viewModel: MenuViewModel,
    store: LiveLocationStore = LiveLocationStoreImpl(LocalContext.current),
) {
    // Collecting the state flow recomposes the dialog whenever its visibility changes.
    val state by viewModel.dialogState.collectAsState()
    // Returning early draws nothing, so the store is not read while the dialog is hidden.
    if (!state.isDialogVisible) return
    // The close reference is built anew on each recomposition from the view model.
    val close = LiveLocationDialogReference(viewModel)
    // The mode is read directly on each recomposition, not remembered, and both the row highlight
    // and the radio button compare against this value.
    val current = store.getMode()
    AlertDialog(
        onDismissRequest = { close(false) },
        confirmButton = {},
        title = { Text(stringResource(R.string.live_location_dialog_title)) },
        text = {
            Column {
                // The rows appear in this order: sharing first, then not sharing.
                listOf(
                    LiveLocationMode.SHARE_LIVE_LOCATION to R.string.live_location_share,
                    LiveLocationMode.DO_NOT_SHARE_LIVE_LOCATION to R.string.live_location_do_not_share,
                ).forEach { (mode, label) ->
                    Row(
                        Modifier.fillMaxWidth()
                            .selectable(current == mode) { store.setMode(mode); close(false) }
                            .padding(vertical = Dimens.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null, so the row's selectable modifier handles the tap and
                        // the radio button only shows the state.
                        RadioButton(selected = current == mode, onClick = null)
                        // The label comes from the resource paired with the mode in the list
                        // above.
                        Text(stringResource(label), style = AppTheme.typography.body)
                    }
                }
            }
        },
    )
}
