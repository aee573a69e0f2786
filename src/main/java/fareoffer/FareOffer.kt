package fareoffer

/** The fare offered for a paired ride. */
data class FareOffer(val type: FareOfferType)
