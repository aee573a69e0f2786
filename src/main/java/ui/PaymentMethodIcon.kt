package ui

import androidx.annotation.DrawableRes
import com.zoomtaxis.passengerapp.R
import payment.BookingPaymentMethod

/** The icon of a payment method; with none chosen, the add-card icon. */
@DrawableRes
fun paymentMethodIcon(paymentMethod: BookingPaymentMethod?): Int =
    if (paymentMethod == null) R.drawable.ic_add_card else R.drawable.ic_payment_method
