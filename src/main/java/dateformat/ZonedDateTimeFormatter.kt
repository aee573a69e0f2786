package dateformat

import java.time.ZonedDateTime

/** Turns a date and time into the text shown to the user. */
interface ZonedDateTimeFormatter {

    fun format(dateTime: ZonedDateTime): String
}
