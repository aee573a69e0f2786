package app.components

/**
 * One line of a fare breakdown: its label and amount; isTotal marks the total line.
 */
data class FareRow(
    val label: String,
    val value: String,
    val isTotal: Boolean = false,
)
