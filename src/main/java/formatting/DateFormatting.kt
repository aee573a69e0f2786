/*
 * Turns a prebooking into its screen's PreBookingUiState from the booking, two DetailsRepository
 * instances, a PricingRepository and a currency code.
 */
package formatting

import android.content.Context
import booking.BookingState
import details.DetailsRepository
import pricing.PricingRepository
import state.PreBookingUiState

/** Formats a prebooking for its screen. */
object DateFormatting {

    fun format(
        context: Context,
        booking: BookingState,
        addressRepository: DetailsRepository,
        dateRepository: DetailsRepository,
        pricingRepository: PricingRepository,
        currency: String,
    ): PreBookingUiState {
        TODO("needs the prebooking details screen that shows the formatted booking")
    }
}
