package app.drivers

import app.booking.BookingStop
import result.FetchResult

class DriversRepositoryImpl : DriversRepository {

    override suspend fun getSelraDex(latitude: Double, longitude: Double): FetchResult<List<BookingStop>> {
        TODO("nearby drivers: waits for the backend's drivers endpoint")
    }
}
