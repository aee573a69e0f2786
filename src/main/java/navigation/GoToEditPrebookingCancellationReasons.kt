package navigation

/**
 * Opens the cancellation reasons of the prebooking being edited.
 */
class GoToEditPrebookingCancellationReasons(
    private val bookingNavigator: BookingNavigator,
)
