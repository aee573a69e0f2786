package paymentdisplay

import android.content.Context
import com.belronex.core.domain.model.payment.DomainCard
import payment.BookingPaymentMethod

/** The payment footer's title: a card's brand and last four digits, or Google Pay's type. */
fun BookingPaymentMethod.getTitleText(context: Context): String? = when (this) {
    is DomainCard -> listOfNotNull(brand, number?.takeLast(4)).joinToString(" ")
    is BookingPaymentMethod.GooglePay -> type
    else -> null
}

/** A card's expiry (MM/YY); nothing for other methods. */
fun BookingPaymentMethod.getTitleDescriptionText(context: Context): String? =
    (this as? DomainCard)?.let { card ->
        card.expiryMonth?.let { month -> card.expiryYear?.let { year -> "%02d/%02d".format(month, year % 100) } }
    }

/** The payment method carries no price; the offer shows it. */
fun BookingPaymentMethod.getPriceText(context: Context): String? = null

/** The backend gives no further details of a method. */
fun BookingPaymentMethod.getInfoDescriptionText(context: Context): String? = null
