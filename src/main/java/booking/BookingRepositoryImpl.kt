package booking

import bookingresult.BookingStateResult

class BookingRepositoryImpl : BookingRepository {

    override suspend fun getBookingState(): BookingStateResult = TODO("needs the booking API of the backend")
}
