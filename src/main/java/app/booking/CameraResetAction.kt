/*
 * Runs the view model's booking-click callback, then posts a VehicleButtonClicked booking event.
 */
package app.booking

import event.Event

class CameraResetAction(
    private val viewModel: BookingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onBookingClick.invoke()
        viewModel.bookingEvents.postValue(Event(BookingScreenEvent.VehicleButtonClicked))
    }

}
