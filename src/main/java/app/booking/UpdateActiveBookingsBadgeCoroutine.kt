/*
 * Posts an ActionButton to pickupBannerState, labelled with type, that is visible only when
 * bookings is neither null nor empty.
 */
package app.booking

import bookings.BookingState
import ui.ActionButton

class UpdateActiveBookingsBadgeCoroutine(
    val viewModel: BookingViewModel,
    val bookings: List<BookingState>?,
    val type: String?
) {
    operator fun invoke() {
        viewModel.pickupBannerState.postValue(
            ActionButton(
                isVisible = !bookings.isNullOrEmpty(),
                text = type,
            ),
        )
    }
}
