package app.drivers

import app.booking.BookingStop
import result.FetchResult

interface DriversRepository {

    /** The drivers near a position. */
    suspend fun getSelraDex(latitude: Double, longitude: Double): FetchResult<List<BookingStop>>
}
