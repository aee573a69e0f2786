package components

/**
 * A button's label, whether it can be pressed, and what pressing it does.
 */
data class ButtonState(
    val text: String,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
)
