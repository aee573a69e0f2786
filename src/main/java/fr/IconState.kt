package fr

import androidx.annotation.DrawableRes

/**
 * An icon, with what a tap on it does and what it reads out.
 */
data class IconState(
    @DrawableRes val iconRes: Int,
    val onItemClick: (() -> Unit)? = null,
    val accessibilityContentDescription: String? = null,
)
