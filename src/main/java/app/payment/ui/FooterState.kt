package app.payment.ui

import android.graphics.drawable.Drawable
import summary.PaymentSummaryContent

/** The payment footer: its content and the icon of the payment method. */
data class FooterState(
    val buttonState: PaymentSummaryContent,
    val cardDrawable: Drawable?,
)
