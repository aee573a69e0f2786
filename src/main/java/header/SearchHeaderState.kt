package header

import headeraction.HeaderAction

/**
 * The top bar of a list screen: its title and the action at its end.
 */
data class SearchHeaderState(
    val title: String = "",
    val trailingAction: HeaderAction? = null,
)
