package option

/**
 * One option of a list sheet: its title and what a tap on it does.
 */
data class OptionItem(
    val title: String,
    val onClick: () -> Unit,
)
