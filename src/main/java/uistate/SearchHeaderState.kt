package uistate

/**
 * The header of the default tip menu: whether the "no tip" entry and the clear icon show.
 */
data class SearchHeaderState(
    val isNoTipVisible: Boolean = false,
    val isClearIconVisible: Boolean = false,
)
