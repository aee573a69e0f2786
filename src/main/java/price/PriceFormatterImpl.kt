package price

import dm.CurrencyFormatterImpl
import fareoffer.FareOffer

/** The offered amount in the currency; no title is shown above it. */
class PriceFormatterImpl : PriceFormatter {
    override fun format(offer: FareOffer, currency: String): FormattedPrice =
        FormattedPrice(CurrencyFormatterImpl().format(offer.amount, currency.ifEmpty { "EUR" }), null)
}
