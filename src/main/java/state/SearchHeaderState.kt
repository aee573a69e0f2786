package state

/**
 * State of a screen's top bar: title, optional subtitle, the navigation icon at its start and an
 * action at its end.
 */
data class SearchHeaderState(
    val title: String = "",
    val subtitle: String? = null,
    val navigationIcon: IconButtonState? = null,
    val action: IconButtonState? = null,
)
