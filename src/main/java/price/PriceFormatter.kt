package price

import fareoffer.FareOffer

/** Turns an offered fare into the texts the payment step shows. */
interface PriceFormatter {
    fun format(offer: FareOffer, currency: String): FormattedPrice
}

/** The offer's price as one text, and the title shown above it. */
data class FormattedPrice(val fullPrice: String?, val priceTitle: String?)
