package com.belronex.passengerapp.presentation.screens.booking.paymentauthorization

import androidx.navigation.fragment.navArgs
import com.belronex.passengerapp.presentation.base.HiltPaymentAuthorizationFragment
import paymentauth.BookingPaymentAuthorizationFragmentArgs
import paymentauth.BookingPaymentAuthorizationViewModel

/**
 * The booking's payment authorization (3-D Secure): opened from the offer with the payment
 * method and client secret of the booking; the payment provider's challenge opens from here.
 */
class BookingPaymentAuthorizationFragment :
    HiltPaymentAuthorizationFragment<BookingPaymentAuthorizationViewModel>(BookingPaymentAuthorizationViewModel::class.java) {

    private val args by navArgs<BookingPaymentAuthorizationFragmentArgs>()

    override val authorizationPaymentMethodId: String? get() = args.authorizationPaymentMethodId

    override val authorizationClientSecret: String? get() = args.authorizationClientSecret
}
