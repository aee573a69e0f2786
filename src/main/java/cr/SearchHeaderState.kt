package cr

import fr.IconButtonState
import fr.IconState
import fr.TopBarAction

/**
 * State of a screen's top bar: its title and the icon button at its start (leftItem, or
 * leftIconState on some screens), and the action at its end.
 */
data class SearchHeaderState(
    val title: String = "",
    val leftItem: IconButtonState? = null,
    val leftIconState: IconState? = null,
    val saveAction: TopBarAction? = null,
)
