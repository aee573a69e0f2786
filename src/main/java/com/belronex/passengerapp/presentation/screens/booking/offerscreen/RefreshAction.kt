package com.belronex.passengerapp.presentation.screens.booking.offerscreen

/**
 * A callable handed to compose; invoking it only calls requestDismiss on bookingViewModel.
 */
class RefreshAction(private val fragment: OfferFragment) : () -> Unit {
    override fun invoke() {
        fragment.bookingViewModel.requestDismiss()
    }
}
