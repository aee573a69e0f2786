package cardnumber

import app.di.GeoDistance
import paymentprovider.PaymentProvider

/**
 * The card form's number formatter: an American Express number has 15 digits, the others up to
 * 16. The issuing country isn't known from the number here.
 */
object CardNumberFormat : GeoDistance() {

    override fun cardFormat(number: String): CardFormat =
        CardFormat(if (PaymentProvider.brand(number) == "amex") 15 else 16)

    override fun countryOf(number: String): String? = null
}
