package emptystate

import androidx.annotation.DrawableRes
import cr.ListScreenState

/**
 * The placeholder a list page shows while it has no rows: an icon and a text.
 */
data class EmptyState(
    @DrawableRes val iconResId: Int,
    val text: String,
) : ListScreenState
