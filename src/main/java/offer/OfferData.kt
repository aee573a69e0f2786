package offer

/** The offered fare as the pairing payment step shows it; filled in place as the offer loads. */
class OfferData {
    var offerTitle: String? = null
    var offerPrice: String? = null
    var shouldDisplayOffer: Boolean = false
    var priceTitle: String? = null
}
