package datesaver

import result.PaymentResult
import java.time.ZonedDateTime

/** Saves the prebooking's date and time; null books the ride as soon as possible. */
interface DateSaver {

    suspend fun save(dateTime: ZonedDateTime?): PaymentResult
}
