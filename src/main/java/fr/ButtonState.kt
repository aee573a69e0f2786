package fr

/**
 * A text button: its title, whether it can be pressed, and its action.
 */
data class ButtonState(
    val title: String,
    val isEnabled: Boolean,
    val onItemClick: () -> Unit,
)
