/*
 * Pairs a banner's content with its style, which defaults to Info.
 */
package state

import component.BannerContent

data class BannerState(
    val content: BannerContent,
    val style: BannerStyle = BannerStyle.Info,
)
