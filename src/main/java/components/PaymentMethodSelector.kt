package components

import androidx.compose.runtime.Composable
import payment.BookingPaymentMethod

/** The overlay that lists the user's payment methods; choosing one or dismissing closes it. */
@Composable
fun PaymentMethodSelector(
    selected: BookingPaymentMethod?,
    isLoading: Boolean,
    onSelected: (BookingPaymentMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    TODO("payment method list: waits for the payment methods repository and its list screen")
}
