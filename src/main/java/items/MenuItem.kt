package items

import icon.IconAction

/**
 * An entry of the side menu: its icon, its label, the `old` flag the menu sets per entry, and what
 * a click does.
 */
data class MenuItem(
    val icon: IconAction,
    val title: String,
    val old: Boolean = false,
    val onClick: () -> Unit,
)
