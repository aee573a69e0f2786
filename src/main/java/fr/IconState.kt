package fr

import androidx.annotation.DrawableRes

/**
 * An icon in a row or toolbar, with what a tap does and what it reads out.
 */
data class IconState(
    @DrawableRes val iconRes: Int,
    val accessibilityContentDescription: String? = null,
    val onItemClick: (() -> Unit)? = null,
)
