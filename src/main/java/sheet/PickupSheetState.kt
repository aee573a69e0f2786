package sheet

/**
 * The pickup sheet of the booking screen.
 */
object PickupSheetState : BookingSheetState
