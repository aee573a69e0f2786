package i8

import dm.DateFormatter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date in the device's locale, medium length. */
class DateFormatterImpl : DateFormatter {

    override fun formatDate(date: ZonedDateTime): String =
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
