package messages

import model.ErrorContent

/**
 * An error shown as a banner: its text (a resource wins over plain text), an optional action and
 * how it stays on screen. The ride screens' error messages are banners of their own kinds.
 */
open class BannerData(
    val type: BannerType = BannerType.TEMPORARY,
    val isSwipeable: Boolean = true,
    val titleResId: Int? = null,
    val title: String? = null,
    val actionResId: Int? = null,
    val actionText: String? = null,
    val action: (() -> Unit)? = null,
    val backgroundColorResId: Int? = null,
    val textColorResId: Int? = null,
) : ErrorContent
