package offers

import android.content.Context

/** A vehicle offer as the offer cards show it. */
data class OfferItem(
    val id: String,
    val title: String,
    val imageUrl: String? = null,
    /** The drawable shown while the image loads, and when it fails; no image without it. */
    val imageSize: Int? = null,
    val onSelect: ((String) -> Unit)? = null,
    val isPreview: Boolean = false,
    val vehicleType: String = "",
    val vehicleName: String = "",
    val detail: String? = null,
    val detailSubtitle: String? = null,
    val description: String? = null,
) {
    fun contentDescription(context: Context): String? = description
}
