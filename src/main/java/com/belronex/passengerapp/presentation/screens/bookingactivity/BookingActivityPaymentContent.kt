/*
 * Composable wrapper that renders the payment component model with form holders exposed, instead
 * of the item.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import androidx.compose.runtime.Composable
import component.PassengerComponent
import n0.n4_2

internal class BookingActivityPaymentContent(private val activity: BookingActivity) {

    @Composable
    operator fun invoke() {
        // paymentFlow is read again at each composition, and the third argument is passed by
        // position as false.
        PassengerComponent(
            componentModel = activity.viewModel.paymentComponentModel,
            paymentFlow = n4_2.a_5.current.a,
            false,
            exposeFormHolders = true
        )
    }

}
