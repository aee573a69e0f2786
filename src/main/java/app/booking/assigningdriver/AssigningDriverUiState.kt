package app.booking.assigningdriver

import bookingdetails.BookingDetailsModel

/**
 * What the assigning-driver screen shows: the title, the waiting screen and its message steps
 * (currentMessage shown for index steps, step the one reached), and the booking once loaded.
 */
data class AssigningDriverUiState(
    val searchTitle: String = "",
    val isBookingLoaded: Boolean = false,
    val waitScreen: WaitScreenType? = null,
    val currentMessage: String? = null,
    val index: Int = 0,
    val step: Int = 0,
    val bookingId: String? = null,
    val booking: BookingDetailsModel? = null,
    val pricingItems: List<String>? = null,
    val fareBreakdown: List<String> = emptyList(),
    val shareLocation: Boolean = false,
)
