package navigation

/**
 * Opens the stop search of the prebooking being edited.
 */
class GoToEditPrebookingViaAddress(
    private val bookingNavigator: BookingNavigator,
)
