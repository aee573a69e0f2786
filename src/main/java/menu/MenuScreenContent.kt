/*
 * Holds a modifier, an icon action and a button state, and draws them as a MenuScreen when invoked
 * inside composition.
 */
package menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import icon.IconAction
import ui.ActionButton

class MenuScreenContent(
    val modifier: Modifier,
    val item: IconAction,
    val state: ActionButton,
) {
    @Composable
    operator fun invoke() {
        MenuScreen(
            modifier = modifier,
            item = item,
            state = state,
        )
    }
}
