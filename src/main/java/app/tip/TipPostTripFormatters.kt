package app.tip

import android.content.Context
import app.components.FareRow
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.zoomtaxis.passengerapp.R
import formatting.PricingSource
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import payment.BookingPaymentMethod
import paymentdisplay.getTitleDescriptionText
import paymentdisplay.getTitleText

/** A payment method's label: its title, and a card's expiry when [withExpiry]. */
class PaymentMethodLabelProvider(private val context: Context) {
    fun getLabel(method: BookingPaymentMethod, withExpiry: Boolean): String =
        listOfNotNull(method.getTitleText(context), method.getTitleDescriptionText(context).takeIf { withExpiry })
            .joinToString(" ")
}

/** A ride's date and time as the post-trip tip shows it. */
class TipDateFormatter {
    fun formatDate(date: ZonedDateTime): String =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).format(date)
}

/** The fare rows of a finished ride: its fare and the total, in the booking's currency. */
class PriceBreakdownBuilder(private val context: Context, private val formatter: PricingSource) {
    fun build(pricing: DomainBookingPricing): List<FareRow> {
        val total = pricing.total ?: return emptyList()
        val amount = formatter.format(total, pricing.currency.orEmpty())
        return listOf(FareRow(context.getString(R.string.ride_summary_fare), amount),
            FareRow(context.getString(R.string.ride_summary_total), amount, isTotal = true))
    }
}
