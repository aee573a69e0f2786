package cr

import fr.IconButtonState

/** State of a screen's top bar: its title and the icon button at its start. */
data class SearchHeaderState(
    val title: String = "",
    val leftItem: IconButtonState? = null,
)
