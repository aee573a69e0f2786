/*
 * Rebuilds the tip screen's UI state from the view model's booking and emits it, copying the
 * current state so fields not set here keep their values. Missing booking data falls back to empty
 * text, the current time for the date, null, or an empty breakdown list. The initial flag is
 * passed through as given.
 */
package app.tip

import cz.PricingRowBuilder
import gt.PaymentMethodIcons
import java.time.ZonedDateTime
import ne.CashPaymentMethod

internal class UpdateScreenCoroutine(
    private val viewModel: TipPostTripViewModel,
    private val initial: Boolean
) {

    suspend fun run() {
        // The label is empty when there is no booking or payment method.
        val label = viewModel.booking?.paymentMethod?.let {
            viewModel.paymentMethodLabelProvider.getLabel(it, false)
        } ?: ""
        val uiState = viewModel.uiState
        val bookingStatus = viewModel.booking?.details?.status
        uiState.emit(
            uiState.value.copy(
                label = label,
                initial = initial,
                pricingText = viewModel.booking?.displayName ?: "",
                dateText = viewModel.booking?.date?.let { viewModel.dateFormatter.formatDate(it) }
                    ?: viewModel.dateFormatter.formatDate(ZonedDateTime.now()),
                pricingAmount = PricingRowBuilder.build(
                    viewModel.booking?.pricing,
                    viewModel,
                    viewModel.monetaryFormatter,
                    viewModel.currency,
                    false
                ),
                priceType = viewModel.booking?.tip?.amount?.getType(),
                hasZeroAmount = viewModel.booking?.pricing?.getTotalPrice()?.let {
                    // True only when the booking has a total price, the payment is not cash, the
                    // tip amount is exactly 0.0 and tipAllowed is set. For example, a card booking
                    // with a 0.0 tip gives true, while the same booking paid in cash gives false.
                    !(viewModel.booking?.paymentMethod is CashPaymentMethod) &&
                        viewModel.booking?.tip?.amount?.getAmountAsType() == 0.0 && viewModel.tipAllowed
                } ?: false,
                tipItems = viewModel.tips,
                formattedAmount = viewModel.monetaryFormatter.format(viewModel.tipAmount, viewModel.currency),
                paymentMethodIcon = PaymentMethodIcons.iconFor(viewModel.booking?.paymentMethod),
                bookingId = viewModel.booking?.receipt?.id,
                bookingStatus = bookingStatus ?: "",
                bookingCurrency = viewModel.booking?.details?.currency,
                itemsFlow = if (viewModel.booking?.pricing == null) emptyList() else viewModel.priceBreakdownBuilder.build(
                    viewModel.booking!!.pricing!!
                )
            )
        )
    }
}
