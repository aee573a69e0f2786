package menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import icon.IconAction
import theme.Dimens
import theme.LocalAppColors
import widgets.MenuIcon

/**
 * Draws the menu icon with its semantics cleared, so accessibility services do not announce the
 * icon on its own.
 */
class ClearSemanticsContent(
    private val item: IconAction,
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        lambda: Composer,
        changed: Int,
    ) {
        // Runs the body unless the flags mark the input unchanged and the composer allows
        // skipping.
        if ((changed and 0b1011) != 0b0010 || !lambda.skipping) {
            // The group key has to stay the same across recompositions.
            lambda.startReplaceableGroup(41216666)
            val backgroundColor: Long =
                lambda.consume(LocalAppColors)
                    .backgroundColor()
            lambda.endReplaceableGroup()
            // The item's padding is replaced with the menu padding.
            MenuIcon(
                contentDescription = Modifier.clearAndSetSemantics {},
                icon =
                    item.copy(
                        padding = Dimens.menuPadding.dp,
                    ),
                backgroundColor = backgroundColor,
                lambda = lambda,
                i = 0,
                i2 = 0,
            )
        } else {
            lambda.skipToGroupEnd()
        }
    }
}
