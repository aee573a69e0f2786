package app.passenger.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cr.ItemState
import dt.LocalAppColors

/**
 * A list row drawn from its ItemState: its label, its value (else its text), the line under it and
 * the icon at its end. A tap runs onItemClick while the row is enabled.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    itemState: ItemState,
) {
    val onClick = itemState.onItemClick
    Row(
        modifier = if (enabled && onClick != null) modifier.clickable(onClick = onClick) else modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            itemState.label?.let { Text(it, color = LocalAppColors.current.label) }
            (itemState.value ?: itemState.text)?.let { Text(it) }
            itemState.additionalInfoLabel?.let { Text(it, color = LocalAppColors.current.subtitle) }
        }
        itemState.accessoryIconState?.let { icon ->
            Icon(painterResource(icon.iconRes), contentDescription = icon.accessibilityContentDescription)
        }
    }
}
