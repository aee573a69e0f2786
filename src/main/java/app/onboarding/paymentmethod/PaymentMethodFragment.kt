package app.onboarding.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import onboarding.OnboardingFragmentInjector
import theme.AppTheme

/**
 * The onboarding's payment-method step: the account's payment options over its view model, read
 * when the step opens. Coming back to it (e.g. from adding a card) checks whether the step is done.
 */
class PaymentMethodFragment : HiltViewModelFragment<PaymentMethodViewModel>(PaymentMethodViewModel::class.java) {

    private var shown = false

    override fun inject(component: Any) = (component as OnboardingFragmentInjector).injectPaymentMethod(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onSkipRequested() }
        viewModel.updatePaymentMethodOptions()
        return ComposeView(requireContext()).apply {
            setContent { AppTheme { PaymentMethodScreen(viewModel) } }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shown) viewModel.onRetry()
        shown = true
    }
}
