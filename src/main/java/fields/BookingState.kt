package fields

/** State of a form's save button: its text, whether it is busy, and what saving does. */
data class BookingState(
    val text: String = "",
    val isLoading: Boolean = false,
    val onSave: () -> Unit = {},
)
