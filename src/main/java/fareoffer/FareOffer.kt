package fareoffer

/** The fare offered for a paired ride: how firm it is, and its amount. */
data class FareOffer(val type: FareOfferType, val amount: Double? = null)
