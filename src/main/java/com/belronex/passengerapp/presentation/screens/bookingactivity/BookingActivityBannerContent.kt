/*
 * Composable wrapper, called like a function, that renders the activity view model's banner
 * component model with its item exposed.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import androidx.compose.runtime.Composable
import component.PassengerComponent

internal class BookingActivityBannerContent(private val activity: BookingActivity) {

    @Composable
    operator fun invoke() {
        PassengerComponent(
            componentModel = activity.viewModel.bannerComponentModel,
            exposeItem = true
        )
    }

}
