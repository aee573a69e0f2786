package fr

/**
 * A button: its title, whether it can be tapped and what a tap does.
 */
data class ButtonState(
    val title: String,
    val isEnabled: Boolean,
    val onItemClick: () -> Unit,
)
