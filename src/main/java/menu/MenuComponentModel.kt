/*
 * Renders the side menu in Compose from the menu view model's LiveData and StateFlow. Content
 * draws nothing until isOpen is true. It then layers a dimming shade, the drawer with the header
 * above the items and, while dialogState says so, a private live-location dialog. That dialog's
 * buttons report the chosen mode back to the view model. The component keeps no state of its own:
 * every click goes to a view-model call or to an item's callback.
 */
package menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.zoomtaxis.passengerapp.R
import component.ComponentModel
import livelocation.LiveLocationMode
import theme.AppTheme
import theme.Dimens

/**
 * The side menu as the booking activity draws it while it is open (isOpen): a shade over the map
 * that closes it, and the drawer with the header (toolbarLiveData: the back arrow closes the menu,
 * the passenger's name opens the profile) over the menu items (menuItemsLiveData; an entry marked
 * `old` is dimmed and does nothing). The live-location dialog (dialogState) is drawn over it.
 */
class MenuComponentModel(private val viewModel: MenuViewModel) : ComponentModel {

    /**
     * exposeItem is handed down to Items, where it decides accessibility merging.
     */
    @Composable
    override fun Content(exposeItem: Boolean) {
        // With an initial value of false, the menu stays closed until isOpen first emits.
        val isOpen by viewModel.isOpen.observeAsState(false)
        // Both values are observed before the early return, so their observations keep the same
        // place in composition whether the menu is open or not.
        val dialog by viewModel.dialogState.collectAsState()
        if (!isOpen) return
        // The shade fills the screen, and a tap on it outside the drawer asks the view model to
        // dismiss.
        Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = viewModel::requestDismiss)) {
            // The drawer takes 80% of the width, and its empty click handler consumes taps so they
            // do not fall through to the shade and close the menu.
            Column(Modifier.fillMaxHeight().fillMaxWidth(0.8f).background(Color.White).clickable(onClick = {})) {
                // The header comes before the items, so the back arrow and name sit at the top.
                Header()
                Items(exposeItem)
            }
            // This resolves to the private no-argument LiveLocationDialog below, not the
            // package-level composable of the same name. It is drawn last, so it sits above the
            // shade and the drawer.
            if (dialog.isDialogVisible) LiveLocationDialog()
        }
    }

    @Composable
    private fun Header() {
        // No initial value is given, so header is null until toolbarLiveData emits.
        val header by viewModel.toolbarLiveData.observeAsState()
        // The back arrow is drawn even before a header arrives.
        IconButton(onClick = BackClickAction(viewModel)) {
            Icon(painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.back_button_label_accessibility))
        }
        // Without a title the name row is skipped, while the back arrow above stays.
        val title = header?.title ?: return
        // The row's click is the header's networkAction handler, or an empty lambda when there is
        // none.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = header?.networkAction?.onClick ?: {})
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = title, style = AppTheme.typography.title)
                // The subtitle line appears only when the header carries one.
                header?.subtitle?.let { Text(text = it, style = AppTheme.typography.caption) }
            }
        }
    }

    /**
     * Each row's children merge into one accessibility node when exposeItem is true.
     */
    @Composable
    private fun Items(exposeItem: Boolean) {
        // The list starts empty until menuItemsLiveData emits, so an unloaded menu shows only the
        // header.
        val items by viewModel.menuItemsLiveData.observeAsState(emptyList())
        // An entry marked old gets clicks disabled and an empty handler, and it is drawn at 38%
        // opacity. Any other entry runs its own onClick.
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth()
                    .semantics(mergeDescendants = exposeItem) {}
                    .clickable(enabled = !item.old, onClick = if (item.old) ({}) else item.onClick)
                    .alpha(if (item.old) 0.38f else 1f)
                    .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the title beside it carries the
                // label.
                Icon(painterResource(item.icon.icon), contentDescription = null)
                Spacer(Modifier.width(Dimens.spacingMedium))
                Text(text = item.title, style = AppTheme.typography.body)
            }
        }
    }

    /**
     * The buttons here report the choice to the view model, while the package-level dialog writes
     * straight to a store.
     */
    @Composable
    private fun LiveLocationDialog() {
        // The dialog has its own dimming layer and a card 85% of the width, centred over the
        // drawer.
        Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            Column(Modifier.fillMaxWidth(0.85f).background(Color.White).padding(Dimens.screenPadding)) {
                Text(text = stringResource(R.string.live_location_dialog_title), style = AppTheme.typography.body)
                Row(Modifier.fillMaxWidth()) {
                    // Each button only reports its mode, and whether the dialog stays up is left
                    // to dialogState.
                    TextButton(onClick = { viewModel.onLiveLocationModeChosen(LiveLocationMode.DO_NOT_SHARE_LIVE_LOCATION) }) {
                        Text(stringResource(R.string.live_location_dialog_do_not_share))
                    }
                    // The share option comes second here, the reverse of the package-level
                    // dialog's order.
                    TextButton(onClick = { viewModel.onLiveLocationModeChosen(LiveLocationMode.SHARE_LIVE_LOCATION) }) {
                        Text(stringResource(R.string.live_location_dialog_share))
                    }
                }
            }
        }
    }
}
