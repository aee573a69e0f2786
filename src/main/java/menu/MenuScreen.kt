package menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import icon.IconAction
import ui.ActionButton

/**
 * The menu button: the menu icon (its semantics cleared), with the badge of state over its corner
 * while the badge is visible.
 */
@Composable
fun MenuScreen(modifier: Modifier, item: IconAction, state: ActionButton) {
    Box(modifier) {
        ClearSemanticsContent(item)()
        if (state.isVisible) {
            Badge(Modifier.align(Alignment.TopEnd)) {
                state.text?.let { Text(it) }
            }
        }
    }
}
