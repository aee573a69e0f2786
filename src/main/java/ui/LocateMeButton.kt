package ui

import androidx.annotation.DrawableRes
import banners.BannerContent

/**
 * A round map button: its icon and the label read out for it.
 */
data class LocateMeButton(
    val contentDescription: String,
    @DrawableRes val icon: Int,
) : BannerContent
