package gt

import com.zoomtaxis.passengerapp.R
import payment.BookingPaymentMethod

/** The icon of a payment method; none without one. */
object PaymentMethodIcons {
    fun iconFor(method: BookingPaymentMethod?): Int? = method?.let { R.drawable.ic_payment_method }
}
