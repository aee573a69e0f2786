package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import component.ComponentModel
import theme.AppTheme
import theme.Dimens

/**
 * The side menu as the booking activity draws it: the header (toolbarLiveData) over the menu items
 * (menuItemsLiveData) of the view model.
 */
class MenuComponentModel(private val viewModel: MenuViewModel) : ComponentModel {

    @Composable
    override fun Content(exposeItem: Boolean) {
        val header by viewModel.toolbarLiveData.observeAsState()
        val items by viewModel.menuItemsLiveData.observeAsState(emptyList())
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
                header?.networkAction?.let { action ->
                    IconButton(onClick = action.onClick) {
                        Icon(painterResource(action.icon), contentDescription = null)
                    }
                }
                Column {
                    header?.title?.let { Text(text = it, style = AppTheme.typography.title) }
                    header?.subtitle?.let { Text(text = it, style = AppTheme.typography.caption) }
                }
            }
            items.forEach { item ->
                Row(
                    Modifier.fillMaxWidth()
                        .semantics(mergeDescendants = exposeItem) {}
                        .clickable(onClick = item.onClick)
                        .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(item.icon.icon), contentDescription = null)
                    Spacer(Modifier.width(Dimens.spacingMedium))
                    Text(text = item.title, style = AppTheme.typography.body)
                }
            }
        }
    }
}
