package cr

/** State of a screen's main button: its title, whether it can be pressed, and its action. */
data class BookingState(
    val buttonTitle: String = "",
    val isActive: Boolean = true,
    val onClick: (() -> Unit)? = null,
)
