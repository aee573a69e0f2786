package navigation

/**
 * Closes the prebooking edit once the update is saved.
 */
class OnEditPrebookingUpdateSucceeded(
    private val bookingNavigator: BookingNavigator,
)
