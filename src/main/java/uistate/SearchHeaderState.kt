package uistate

import header.HeaderIconWithBackAction
import text.PlainStringResources

/**
 * The header of the default tip menu: its title and back icon, and whether the "no tip" entry and
 * the clear icon show.
 */
data class SearchHeaderState(
    val title: PlainStringResources? = null,
    val navigationIcon: HeaderIconWithBackAction? = null,
    val isNoTipVisible: Boolean = false,
    val isClearIconVisible: Boolean = false,
)
