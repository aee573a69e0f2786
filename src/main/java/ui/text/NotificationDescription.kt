package ui.text

/**
 * A notification's text and the part of it shown highlighted.
 */
data class NotificationDescription(
    val text: String,
    val highlightedText: String,
)
