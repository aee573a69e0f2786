package app.passenger.components.model

/**
 * A list entry: its title and, when there is one, the line under it.
 */
data class ListItemConfig(
    val title: String,
    val subtitle: String? = null,
)
