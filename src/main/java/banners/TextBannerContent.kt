package banners

/**
 * A banner that shows a text, with the label read out for it and what a click does.
 */
data class TextBannerContent(
    val contentDescription: String,
    val text: String,
    val onClick: () -> Unit,
) : BannerContent
