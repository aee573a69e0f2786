package paymentformat

import android.content.Context
import com.belronex.core.domain.model.payment.DomainCard
import com.zoomtaxis.passengerapp.R
import java.util.Calendar
import paymentdisplay.getTitleText
import paymentmodel.BookingPaymentMethod
import paymentmodel.NewCardPaymentMethod

// The texts of a payment option's row: a card shows its brand and last four digits over its
// expiry; the new-card option is "Add card". A card past its expiry month may not be chosen.

fun title(paymentMethod: BookingPaymentMethod, context: Context): String = when (paymentMethod) {
    is NewCardPaymentMethod -> context.getString(R.string.payment_method_add_card_title)
    else -> paymentMethod.getTitleText(context).orEmpty()
}

fun subtitle(paymentMethod: BookingPaymentMethod, context: Context): String? =
    (paymentMethod as? DomainCard)?.let { card ->
        if (card.expiryMonth == null || card.expiryYear == null) null
        else context.getString(R.string.payment_method_card_expiry, card.expiryMonth, card.expiryYear % 100)
    }

fun description(paymentMethod: BookingPaymentMethod, context: Context): String? = null

fun isSelectable(paymentMethod: BookingPaymentMethod): Boolean {
    val card = paymentMethod as? DomainCard ?: return true
    val month = card.expiryMonth ?: return true
    val year = card.expiryYear ?: return true
    val now = Calendar.getInstance()
    return year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
}
