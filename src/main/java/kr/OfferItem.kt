package kr

/** The vehicle row of the edit screen. */
data class OfferItem(
    val key: String,
    val text: String,
    val icon: Int,
    val iconContentDescription: String? = null,
    val isWheelChair: Boolean? = null,
    val action: ((String) -> Unit)? = null,
)
