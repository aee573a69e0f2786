package bookinglist

import provider.ContextProvider

/**
 * Navigation from the list of the user's bookings.
 */
class BookingListNavigator(
    private val contextProvider: ContextProvider,
)
