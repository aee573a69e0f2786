package controls

/**
 * A selectable row showing text for its model.
 */
data class ListItem<T>(
    val model: T,
    val text: String,
    val onClick: () -> Unit,
    val isSelected: Boolean,
)
