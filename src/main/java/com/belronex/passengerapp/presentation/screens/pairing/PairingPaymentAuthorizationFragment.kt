/*
 * Feeds the shared payment authorization fragment the payment method id and client secret from
 * this destination's navigation arguments.
 */
package com.belronex.passengerapp.presentation.screens.pairing

import androidx.navigation.fragment.navArgs
import com.belronex.passengerapp.presentation.base.HiltPaymentAuthorizationFragment
import pairing2.PairingPaymentAuthorizationFragmentArgs
import pairing2.PairingPaymentAuthorizationViewModel

/** Pair & Pay's payment authorization (3-D Secure), as the booking's: the provider's challenge opens from here. */
class PairingPaymentAuthorizationFragment :
    HiltPaymentAuthorizationFragment<PairingPaymentAuthorizationViewModel>(PairingPaymentAuthorizationViewModel::class.java) {

    /**
     * Read lazily from the fragment's arguments on first access, so it must not be touched before
     * the arguments are set.
     */
    private val args by navArgs<PairingPaymentAuthorizationFragmentArgs>()

    /**
     * Both getters read the args again on each access and pass a null value on unchanged.
     */
    override val authorizationPaymentMethodId: String? get() = args.authorizationPaymentMethodId

    override val authorizationClientSecret: String? get() = args.authorizationClientSecret
}
