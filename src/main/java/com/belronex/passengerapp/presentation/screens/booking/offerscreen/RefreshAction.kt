package com.belronex.passengerapp.presentation.screens.booking.offerscreen

/**
 * A callable handed to compose; invoking it only calls requestDismiss on viewModel2.
 */
class RefreshAction(private val fragment: OfferFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel2.requestDismiss()
    }
}
