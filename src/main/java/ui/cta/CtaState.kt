package ui.cta

/**
 * A screen's call-to-action button: its label, whether it can be pressed, and what pressing it does.
 */
data class CtaState(
    val text: String,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
)
