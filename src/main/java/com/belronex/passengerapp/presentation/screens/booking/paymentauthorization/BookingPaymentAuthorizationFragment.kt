package com.belronex.passengerapp.presentation.screens.booking.paymentauthorization

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belronex.passengerapp.presentation.base.HiltPaymentAuthorizationFragment
import paymentauth.BookingPaymentAuthorizationFragmentArgs
import paymentauth.BookingPaymentAuthorizationViewModel
import paymentprovider.PaymentProvider

/**
 * The booking's payment authorization (3-D Secure): opened from the offer with the payment
 * method and client secret of the booking; the payment provider's challenge opens from here.
 */
class BookingPaymentAuthorizationFragment :
    HiltPaymentAuthorizationFragment<BookingPaymentAuthorizationViewModel>(BookingPaymentAuthorizationViewModel::class.java) {

    private val args by navArgs<BookingPaymentAuthorizationFragmentArgs>()

    override val authorizationPaymentMethodId: String? get() = args.authorizationPaymentMethodId

    override val authorizationClientSecret: String? get() = args.authorizationClientSecret

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.challengeRequests.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { PaymentProvider.handleNextActionForPayment(this, it) }
        }
    }
}
