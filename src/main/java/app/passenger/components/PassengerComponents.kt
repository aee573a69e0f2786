package app.passenger.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.passenger.components.model.ListItemConfig
import theme.AppTheme
import theme.Dimens

/**
 * The app's shared list building blocks.
 */
object PassengerComponents {

    /** One list entry: the title, and the subtitle under it when the config has one. */
    @Composable
    fun ListItem(config: ListItemConfig, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingMedium)) {
            Text(text = config.title, style = AppTheme.typography.body)
            config.subtitle?.let { Text(text = it, style = AppTheme.typography.caption) }
        }
    }
}
