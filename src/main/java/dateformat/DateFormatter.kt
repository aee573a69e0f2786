package dateformat

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Shows the date of a date and time, in the user's locale. */
class DateFormatter : ZonedDateTimeFormatter {

    override fun format(dateTime: ZonedDateTime): String =
        dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
