package display

import androidx.annotation.DrawableRes
import paymentmodel.BookingPaymentMethod
import ui.paymentMethodIcon

/**
 * The icon that stands for a payment option (card brand, Google Pay...).
 */
@DrawableRes
fun paymentMethodLabel(paymentMethod: BookingPaymentMethod): Int = paymentMethodIcon(paymentMethod)
