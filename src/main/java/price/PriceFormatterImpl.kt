package price

import fareoffer.FareOffer

class PriceFormatterImpl : PriceFormatter {
    override fun format(offer: FareOffer, currency: String): FormattedPrice =
        TODO("needs the amounts of the backend's pairing fare offer")
}
