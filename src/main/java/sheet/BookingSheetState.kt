package sheet

/**
 * A sheet that the booking screen is asked to show.
 */
sealed interface BookingSheetState
