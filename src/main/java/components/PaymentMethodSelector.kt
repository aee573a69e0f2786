package components

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.di2.SingletonComponentImpl
import app.payment.ui.PaymentMethodListViewModel
import app.payment.ui.PaymentMethodsScreen
import dagger.hilt.internal.GeneratedComponentManager
import payment.BookingPaymentMethod
import paymentsnavigation.AddCardNavigator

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
        val singleton = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        PaymentMethodListViewModel(application, singleton.paymentMethodsRepository(), singleton.configurationRepositoryProvider.get(),
            { AddCardNavigator(singleton.contextProviderProvider.get()).start(null) }, {}, { dismiss() }, selected) { select(it) }
    }
    val lifecycle = LocalView.current.findViewTreeLifecycleOwner()?.lifecycle
    DisposableEffect(viewModel, lifecycle) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.load() }
        lifecycle?.addObserver(observer)
        onDispose { lifecycle?.removeObserver(observer) }
    }
    PaymentMethodsScreen(viewModel)
}
