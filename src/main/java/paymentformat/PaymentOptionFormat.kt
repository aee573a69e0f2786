package paymentformat

import android.content.Context
import paymentmodel.BookingPaymentMethod

// The texts of a payment option's row. What an option carries (brand, number, expiry, whether it
// may be chosen) is set by the payment options the backend returns.

fun title(paymentMethod: BookingPaymentMethod, context: Context): String =
    TODO("needs the payment option fields of the backend's payment methods API")

fun subtitle(paymentMethod: BookingPaymentMethod, context: Context): String? =
    TODO("needs the payment option fields of the backend's payment methods API")

fun description(paymentMethod: BookingPaymentMethod, context: Context): String? =
    TODO("needs the payment option fields of the backend's payment methods API")

fun isSelectable(paymentMethod: BookingPaymentMethod): Boolean =
    TODO("needs the payment option fields of the backend's payment methods API")
