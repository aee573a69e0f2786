/*
 * Injects the fragment through the Hilt fragment component once it is attached. It then swaps the
 * base class's view for a compose view that renders the payment methods list from the view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.paymentmethodlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.PaymentFragmentInjector
import app.payment.ui.PaymentMethodListViewModel
import app.payment.ui.PaymentMethodsList
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The offer's payment selector: the passenger's methods, the one tapped becomes the booking's. */
class BookingPaymentMethodListFragment : UserPaymentMethodListFragment<PaymentMethodListViewModel>(PaymentMethodListViewModel::class.java) {

    override fun onAttach(context: Context) {
        // super.onAttach runs first so the fragment is attached before the component manager
        // builds its component; the cast throws if that component is not a
        // PaymentFragmentInjector.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PaymentFragmentInjector).injectPaymentSelector(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's onCreateView still runs, but the view it returns is dropped in favour
        // of the compose view below.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply { setContent { PaymentMethodsList(viewModel) } }
    }
}
