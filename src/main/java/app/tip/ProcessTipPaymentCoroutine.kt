/*
 * Pays the tip for the view model's current booking. After a 500 ms pause, it builds a
 * TipPaymentRequest from the booking id, the amount chosen by pricing type and the payment method,
 * then runs the pay-tip use case. A success with a value shows the thank-you status, and a success
 * without one raises the error flag. A failure goes to handleError and then clears the error flag.
 * The UI updates run on the main dispatcher.
 */
package app.tip

import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import fn.DomainResult
import je.PricingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ng.TipPaymentRequest
import qe.MonetaryValue

internal class ProcessTipPaymentCoroutine(
    private val viewModel: TipPostTripViewModel,
) {

    suspend fun run() {
        delay(500)
        val booking = viewModel.booking
        // Stops without a request when the booking, its id or its payment method is missing.
        if (booking == null || booking.id == null || booking.paymentMethod == null) return
        val useCase = viewModel.payTipUseCase
        val bookingId = booking.id!!
        val priceType = viewModel.priceType
        // POST_ASSIGNMENT takes the selected tip option's amount, which is null when no option is
        // selected; PRE_ASSIGNMENT and every other type take tipAmount.
        val amount = when (priceType) {
            PricingType.PRE_ASSIGNMENT -> viewModel.tipAmount
            PricingType.POST_ASSIGNMENT -> viewModel.selectedTip?.amount
            else -> viewModel.tipAmount
        }
        val paymentMethod = viewModel.booking!!.paymentMethod!!

        when (
            val result = useCase.execute(
                TipPaymentRequest(
                    bookingId,
                    MonetaryValue(DomainMonetaryAmount(priceType, amount)),
                    paymentMethod
                )
            )
        ) {
            is DomainResult.Success -> {
                if (result.value != null) {
                    withContext(Dispatchers.Main) {
                        ShowThankYouCoroutine(viewModel).run()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ShowTipErrorCoroutine(viewModel).run()
                    }
                }
            }
            is DomainResult.Failure -> {
                viewModel.handleError(result.error)
                withContext(Dispatchers.Main) {
                    ResetTipStatusCoroutine(viewModel).run()
                }
            }
        }

    }
}
