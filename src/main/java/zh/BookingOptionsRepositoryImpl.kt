package zh

import booking.BookingState
import currentbooking.CurrentBookingRepository
import currentbooking.CurrentBookingUseCase
import fetch.PaymentMethodsFetcher
import result.FetchResult

/**
 * The booking being made, as the booking screen keeps it (the current booking): read from its
 * repository, saved through its use case.
 */
class BookingOptionsRepositoryImpl(
    private val currentBookingRepository: CurrentBookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
) : BookingOptionsRepository, PaymentMethodsFetcher {

    override val booking: BookingState get() = currentBookingRepository.bookingState ?: BookingState()

    override suspend fun update(change: (BookingState) -> BookingState): BookingState =
        change(booking).also { currentBookingUseCase.save(it) }

    override suspend fun fetchBooking(): FetchResult<BookingState> =
        currentBookingRepository.bookingState?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
}
