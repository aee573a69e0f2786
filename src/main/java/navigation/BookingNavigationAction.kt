package navigation

/**
 * The booking screen's back navigation, through the booking navigator: the activity component's
 * name for GoBack.
 */
typealias BookingNavigationAction = booking.navigation.GoBack
