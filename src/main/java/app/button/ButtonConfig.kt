package app.button

/**
 * What a button shows and does: its text, whether it can be pressed, and its action.
 */
data class ButtonConfig(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
)
