/*
 * Hosts the payment methods screen in a fragment through a ComposeView. It ties the view model's
 * load to the lifecycle of the view that shows it, so the list is fetched again on every resume.
 */
package app.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.di2.PaymentFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment

/** The payment methods list of ManagePaymentMethodsFlowActivity; read again on each return to it. */
class PaymentMethodsFragment : HiltViewModelFragment<PaymentMethodListViewModel>(PaymentMethodListViewModel::class.java) {

    /**
     * Any component that is not a PaymentFragmentInjector throws ClassCastException here.
     */
    override fun inject(component: Any) = (component as PaymentFragmentInjector).injectPaymentMethods(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply { setContent { PaymentMethodsList(viewModel) } }
    }
}

/** The payment methods screen over [viewModel], its list read again each time the screen that shows it resumes. */
@Composable
fun PaymentMethodsList(viewModel: PaymentMethodListViewModel) {
    val lifecycle = LocalView.current.findViewTreeLifecycleOwner()?.lifecycle
    // Keyed on viewModel and lifecycle, so a change to either removes the old observer and adds a
    // new one.
    DisposableEffect(viewModel, lifecycle) {
        // addObserver brings a new observer up to the lifecycle's current state, so a screen that
        // is already resumed loads at once. If no lifecycle owner is found, load is never called.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.load() }
        lifecycle?.addObserver(observer)
        onDispose { lifecycle?.removeObserver(observer) }
    }
    PaymentMethodsScreen(viewModel)
}
