package summary

import androidx.annotation.DrawableRes

/** The payment method selector of the footer: the method's icon. */
data class PaymentDetails(@DrawableRes val cardImagePath: Int)
