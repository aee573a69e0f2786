/*
 * Callback for choosing a payment method: it first sets the shared dismiss flag to false, then
 * forwards the chosen BookingPaymentMethod to onSelected.
 */
package app.prebooking

import androidx.compose.runtime.MutableState
import payment.BookingPaymentMethod

class DismissFlagAction(
    private val dismissFlag: MutableState<Boolean>,
    private val onSelected: (BookingPaymentMethod) -> Unit
) : (BookingPaymentMethod) -> Unit {

    override fun invoke(option: BookingPaymentMethod) {
        this.dismissFlag.value = false
        this.onSelected.invoke(option)
    }
}
