package navigation

/**
 * The booking screen's navigation, through the booking navigator.
 */
class BookingNavigationAction(
    private val bookingNavigator: BookingNavigator,
)
