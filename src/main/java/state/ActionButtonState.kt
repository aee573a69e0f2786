package state

/**
 * State of an action button: its text, whether it is busy or can be pressed, and its action.
 */
data class ActionButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val onClick: () -> Unit = {},
)
