package navigation

/**
 * Leaves the prebooking edit.
 */
class OnBackFromPrebookingEdit(
    private val bookingNavigator: BookingNavigator,
)
