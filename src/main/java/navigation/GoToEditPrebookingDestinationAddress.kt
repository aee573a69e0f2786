package navigation

/**
 * Opens the destination search of the prebooking being edited.
 */
class GoToEditPrebookingDestinationAddress(
    private val bookingNavigator: BookingNavigator,
)
