package display

import androidx.annotation.DrawableRes
import paymentmodel.BookingPaymentMethod

/**
 * The icon that stands for a payment option (card brand, Google Pay...).
 */
@DrawableRes
fun paymentMethodLabel(paymentMethod: BookingPaymentMethod): Int =
    TODO("needs the payment option fields of the backend's payment methods API")
