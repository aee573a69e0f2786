package cr

import fr.IconState
import fr.TextContent
import fr.TopBarAction

/**
 * State of a screen's top bar: its title, the icon at its start and the action at its end.
 */
data class SearchHeaderState(
    val title: TextContent? = null,
    val leftIconState: IconState? = null,
    val saveAction: TopBarAction? = null,
)
