package components

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.di2.SingletonComponentImpl
import app.payment.ui.PaymentMethodsList
import dagger.hilt.internal.GeneratedComponentManager
import payment.BookingPaymentMethod

/**
 * The overlay that lists the user's payment methods (the payment methods screen over the backend's
 * list, Google Pay and "Add card" too, loaded again on each return), the [selected] one marked;
 * choosing one or dismissing closes it. The list shows its own progress while it loads.
 */
@Composable
fun PaymentMethodSelector(
    selected: BookingPaymentMethod?,
    isLoading: Boolean,
    onSelected: (BookingPaymentMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    val application = LocalContext.current.applicationContext as Application
    val select by rememberUpdatedState(onSelected)
    val dismiss by rememberUpdatedState(onDismiss)
    val viewModel = remember(selected) {
        ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
            .paymentMethodSelector(selected, { dismiss() }) { select(it) }
    }
    PaymentMethodsList(viewModel)
}
