package sheet

/**
 * The destination sheet of the booking screen.
 */
object DestinationSheetState : BookingSheetState
