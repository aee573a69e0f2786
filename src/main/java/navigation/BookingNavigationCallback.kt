package navigation

/**
 * Called back by the booking screen to navigate, through the booking navigator.
 */
class BookingNavigationCallback(
    private val bookingNavigator: BookingNavigator,
)
