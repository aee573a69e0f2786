/*
 * Composable wrapper, called like a function, that renders the menu view model's component model,
 * not the main view model's.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import androidx.compose.runtime.Composable
import component.PassengerComponent

internal class BookingActivityMenuContent(private val activity: BookingActivity) {

    @Composable
    operator fun invoke() {
        PassengerComponent(
            componentModel = activity.menuViewModel.menuComponentModel,
            exposeItem = true
        )
    }

}
