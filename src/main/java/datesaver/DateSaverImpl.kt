package datesaver

import result.PaymentResult
import java.time.ZonedDateTime

class DateSaverImpl : DateSaver {

    override suspend fun save(dateTime: ZonedDateTime?): PaymentResult {
        TODO("saving the prebooking's date: waits for the backend's booking endpoint")
    }
}
