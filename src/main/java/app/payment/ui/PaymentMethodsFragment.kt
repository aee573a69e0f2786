package app.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.PaymentFragmentInjector
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment

/** The payment methods list of ManagePaymentMethodsFlowActivity; read again on each return to it. */
class PaymentMethodsFragment : HiltViewModelFragment<PaymentMethodListViewModel>(PaymentMethodListViewModel::class.java) {

    override fun inject(component: Any) = (component as PaymentFragmentInjector).injectPaymentMethods(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply { setContent { PaymentMethodsScreen(viewModel) } }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
