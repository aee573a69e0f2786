package navigation

/**
 * Opens the flight info form of the prebooking being edited.
 */
class GoToEditPrebookingFlightInfo(
    private val bookingNavigator: BookingNavigator,
)
