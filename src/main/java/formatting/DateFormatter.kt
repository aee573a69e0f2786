package formatting

import java.time.ZonedDateTime

/**
 * Formats dates for display in the user's locale: format gives date and time, formatDate the date
 * alone.
 */
interface DateFormatter {

    fun format(dateTime: ZonedDateTime): String

    fun formatDate(date: ZonedDateTime): String
}
