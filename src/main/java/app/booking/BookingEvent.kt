package app.booking

import sheet.BookingSheetState

/**
 * What the booking screen is asked to show next.
 */
sealed class BookingEvent {

    data class ShowSheet(val sheet: BookingSheetState) : BookingEvent()
}
