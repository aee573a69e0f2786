package navigation

/**
 * Opens the vehicle choice of the prebooking being edited.
 */
class GoToEditPrebookingVehicle(
    private val bookingNavigator: BookingNavigator,
)
