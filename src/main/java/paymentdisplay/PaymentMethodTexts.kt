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

fun BookingPaymentMethod.getTitleDescriptionText(context: Context): String? =
    TODO("needs the payment method details of the backend")

fun BookingPaymentMethod.getPriceText(context: Context): String? =
    TODO("needs the payment method details of the backend")

fun BookingPaymentMethod.getInfoDescriptionText(context: Context): String? =
    TODO("needs the payment method details of the backend")
