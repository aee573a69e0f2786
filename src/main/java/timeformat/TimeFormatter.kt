package timeformat

import dateformat.ZonedDateTimeFormatter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Shows the time of a date and time, in the user's locale. */
class TimeFormatter : ZonedDateTimeFormatter {

    override fun format(dateTime: ZonedDateTime): String =
        dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
}
