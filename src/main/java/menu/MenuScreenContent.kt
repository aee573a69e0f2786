package menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import icon.IconAction
import ui.ActionButton

class MenuScreenContent(
    val modifier: Modifier,
    val item: IconAction,
    val state: ActionButton,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Setting the lowest changed bit forces MenuScreen to recompose instead of skipping. p1 is
        // not used.
        MenuScreen(
            modifier = modifier,
            item = item,
            state = state,
            lambda = p0,
            i = updateChangedFlags(changed or 1),
        )
    }
}
