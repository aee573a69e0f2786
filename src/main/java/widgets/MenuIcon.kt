package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icon.IconAction

/**
 * A round icon button on the given background: the icon's drawable with the icon's padding around
 * it; a click runs the icon's onClick.
 */
@Composable
fun MenuIcon(modifier: Modifier, icon: IconAction, backgroundColor: Color) {
    Icon(
        painter = painterResource(icon.icon),
        contentDescription = null,
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .clickable(onClick = icon.onClick)
            .padding(icon.padding ?: 0.dp),
    )
}
