/*
 * Formats zoned date-times with java.time's localized styles in the default locale.
 */
package formatting

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Dates in the device's locale: medium dates, short times. */
class LocalizedDateFormatter : DateFormatter {

    /**
     * SHORT time leaves out seconds, and the zone is not converted.
     */
    override fun format(dateTime: ZonedDateTime): String =
        dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))

    /**
     * The time of day is left out.
     */
    override fun formatDate(date: ZonedDateTime): String = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
