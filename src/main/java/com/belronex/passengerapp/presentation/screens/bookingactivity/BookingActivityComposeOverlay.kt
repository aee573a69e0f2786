/*
 * Composable wrapper, called like a function, that renders the booking overlay from the activity
 * view model's overlay model.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import androidx.compose.runtime.Composable
import overlay.BookingOverlay

internal class BookingActivityComposeOverlay(private val activity: BookingActivity) {

    @Composable
    operator fun invoke() {
        BookingOverlay(
            activity.viewModel.overlayModel
        )
    }
}
