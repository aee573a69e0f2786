/*
 * Forwards a chosen payment method to the view model's onPaymentMethodChange as a one-argument
 * function.
 */
package app.prebooking

import kotlin.jvm.internal.Lambda
import payment.BookingPaymentMethod

class SelectedItemHandler(val viewModel: EditPrebookingViewModel) : Lambda<Unit>(1), Function1<BookingPaymentMethod, Unit> {
    override fun invoke(paymentMethod: BookingPaymentMethod) { viewModel.onPaymentMethodChange(paymentMethod) }
}
