package components

/**
 * State of a screen's primary button: its label, an optional text over it, whether its leading
 * drawable shows, whether it can be pressed, and its action.
 */
data class BookingState(
    val btnLabel: String,
    val overlayText: String?,
    val isDrawableLeftEnabled: Boolean,
    val isEnabled: Boolean,
    val onPrimaryButtonClicked: () -> Unit,
)
