package bookingrepository

import booking.BookingRepository
import bookingapi.BookingRemoteDataSource
import bookingresult.BookingStateResult

/**
 * The bookings kept by the backend, read through the booking API.
 */
class BookingsRepositoryImpl(
    private val remoteDataSource: BookingRemoteDataSource,
) : BookingRepository {

    override suspend fun getBookingState(): BookingStateResult = TODO("needs the booking API of the backend")
}
