package dm

import java.time.ZonedDateTime

/** Formats a date for display. */
interface DateFormatter {

    fun formatDate(date: ZonedDateTime): String
}
