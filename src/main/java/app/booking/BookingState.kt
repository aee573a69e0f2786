package app.booking

/**
 * A dialog's primary button: its label and what it does.
 */
data class BookingState(
    val dialogPrimaryLabel: String,
    val primaryAction: () -> Unit,
)
