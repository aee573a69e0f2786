/*
 * A suspending wrapper that has the view model attach the map for the given booking activity.
 */
package app.booking

import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity

class InitMapCoroutine(
    private val activity: BookingActivity,
) {

    suspend operator fun invoke() {
        activity.viewModel.attachMap(activity)
    }

}
