package navigation

/**
 * Opens the pickup search of the prebooking being edited.
 */
class GoToEditPrebookingPickupAddress(
    private val bookingNavigator: BookingNavigator,
)
