package app.tip

import app.components.FareRow
import je.PricingType

/**
 * The post-trip tip payment as the screen shows it: its end status, whether it failed, and
 * whether a tip payment (by card or Google Pay) is under way; and the finished booking as
 * UpdateScreenCoroutine reads it: its payment method's label and icon, vehicle, date, prices and
 * fare rows, the tip options, whether a tip may still be given (hasZeroAmount), the receipt's id.
 */
data class TipPaymentUiState(
    val status: TipStatus? = null,
    val error: Boolean = false,
    val isPaymentProcessing: Boolean = false,
    val label: String = "",
    val initial: Boolean = false,
    val pricingText: String = "",
    val dateText: String = "",
    val pricingAmount: List<String> = emptyList(),
    val priceType: PricingType? = null,
    val hasZeroAmount: Boolean = false,
    val tipItems: List<TipOption> = emptyList(),
    val formattedAmount: String = "",
    val paymentMethodIcon: Int? = null,
    val bookingId: String? = null,
    val bookingStatus: String = "",
    val bookingCurrency: String? = null,
    val itemsFlow: List<FareRow> = emptyList(),
)
