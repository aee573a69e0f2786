package bookingrepository

import booking.BookingRepository
import bookingapi.BookingRemoteDataSource

/**
 * The bookings kept by the backend, read through the booking API.
 */
class BookingsRepositoryImpl(
    private val remoteDataSource: BookingRemoteDataSource,
) : BookingRepository
