package listitem

/**
 * A row of a list: an icon at each end, a title with optional lines under it, and what a tap does.
 */
data class ListItem(
    val id: String? = null,
    val title: String,
    val iconStart: ListItemIcon? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val iconEnd: ListItemIcon? = null,
    val onClick: () -> Unit,
)
