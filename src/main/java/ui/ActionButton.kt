package ui

/**
 * A badge on a map button: shown or not, with its text.
 */
data class ActionButton(
    val isVisible: Boolean = false,
    val text: String? = null,
)
