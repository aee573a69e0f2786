package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.passenger.components.SimpleCellColors

/** The colours of a plain cell: the theme's title and subtitle colours. */
val SimpleCellColorsDefault: SimpleCellColors
    @Composable get() = SimpleCellColors(LocalAppColors.current.titleColor(), LocalAppColors.current.subtitleColor())

/** Sizes of the offer cards' vehicle image. */
object Sizes {
    val imageWidth = 56.dp
    val imageHeight = 32.dp
}
