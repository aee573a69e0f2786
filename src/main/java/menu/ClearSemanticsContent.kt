/*
 * Draws the item's menu icon with the menu padding and the theme background color, and hides it
 * from accessibility services.
 */
package menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import icon.IconAction
import theme.Dimens
import theme.LocalAppColors
import widgets.MenuIcon

class ClearSemanticsContent(
    private val item: IconAction,
) {
    @Composable
    operator fun invoke() {
            val backgroundColor =
                LocalAppColors.current
                    .backgroundColor()
            // An empty clearAndSetSemantics block drops the semantics of the icon and its
            // children, so screen readers skip it.
            MenuIcon(
                modifier = Modifier.clearAndSetSemantics {},
                icon =
                    item.copy(
                        padding = Dimens.menuPadding.dp,
                    ),
                backgroundColor = backgroundColor,
            )
    }
}
