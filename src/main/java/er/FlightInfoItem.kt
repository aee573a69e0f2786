package er

/** The flight row of the edit screen: its text and what tapping it does. */
data class FlightInfoItem(
    val text: String,
    val onClick: () -> Unit,
)
