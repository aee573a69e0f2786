package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.Dimens

/** One button of a dialog: the primary one is drawn filled, the others outlined. */
data class DialogButton(val text: String, val isPrimary: Boolean, val onClick: (() -> Unit)? = null)

/** A dialog drawn over the screen while [visible]: a dimmed backdrop that takes the taps, and the content on a card. */
@Composable
fun DialogOverlay(modifier: Modifier = Modifier, visible: Boolean, content: @Composable () -> Unit) {
    if (!visible) return
    Box(
        modifier.background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        Surface(Modifier.padding(Dimens.dialogPadding)) {
            Box(Modifier.padding(vertical = Dimens.dialogPadding)) { content() }
        }
    }
}
