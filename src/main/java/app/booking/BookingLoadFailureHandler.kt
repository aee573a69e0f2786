/*
 * Handles a failed booking load by posting a LoadFailed event, setting address loading to false
 * and re-posting the stored pickup ETA. The throwable is ignored.
 */
package app.booking

import event.Event

class BookingLoadFailureHandler(
    private val viewModel: BookingViewModel,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        viewModel.bookingErrorEvents.postValue(Event(BookingScreenEvent.LoadFailed))
        viewModel.isAddressLoading.postValue(false)
        viewModel.pickupEta.postValue(viewModel.pickupEtaMinutes)
    }

}
