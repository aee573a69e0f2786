package com.belronex.passengerapp.presentation.screens.pairing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belronex.passengerapp.presentation.base.HiltPaymentAuthorizationFragment
import pairing2.PairingPaymentAuthorizationFragmentArgs
import pairing2.PairingPaymentAuthorizationViewModel
import paymentprovider.PaymentProvider

/** Pair & Pay's payment authorization (3-D Secure), as the booking's: the provider's challenge opens from here. */
class PairingPaymentAuthorizationFragment :
    HiltPaymentAuthorizationFragment<PairingPaymentAuthorizationViewModel>(PairingPaymentAuthorizationViewModel::class.java) {

    private val args by navArgs<PairingPaymentAuthorizationFragmentArgs>()

    override val authorizationPaymentMethodId: String? get() = args.authorizationPaymentMethodId

    override val authorizationClientSecret: String? get() = args.authorizationClientSecret

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.challengeRequests.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { PaymentProvider.handleNextActionForPayment(this, it) }
        }
    }
}
