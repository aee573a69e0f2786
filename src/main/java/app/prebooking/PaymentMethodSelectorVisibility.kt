/*
 * Builds the animated content that hosts the payment method selector. Choosing a method and
 * dismissing the selector both hide it by clearing the shared visibility state.
 */
package app.prebooking

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import components.PaymentMethodSelector
import payment.BookingPaymentMethod

/**
 * Returns a composable lambda rather than composing directly, so the caller can use it as
 * AnimatedVisibility content.
 */
internal fun paymentMethodSelectorContent(
    bookingPaymentMethod: BookingPaymentMethod?,
    showPaymentMethodSelector: MutableState<Boolean>,
    onPaymentMethodSelected: (BookingPaymentMethod) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PaymentMethodSelector(
        bookingPaymentMethod,
        false,
        remember(showPaymentMethodSelector, onPaymentMethodSelected) {
            { method: BookingPaymentMethod ->
                showPaymentMethodSelector.value = false
                // The selector is hidden before the caller's handler runs.
                onPaymentMethodSelected(method)
            }
        },
        remember(showPaymentMethodSelector) {
            { showPaymentMethodSelector.value = false }
        },
    )
}
