package ui

import icon.IconAction

/**
 * The side menu's header: a title and subtitle (none until the profile is known) and the icon
 * button beside them.
 */
data class SearchHeaderState(
    val title: String? = null,
    val subtitle: String? = null,
    val networkAction: IconAction? = null,
)
