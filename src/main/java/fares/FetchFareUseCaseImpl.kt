package fares

import bookingfetch.BookingFetchResult
import errors.DomainError
import fare.Fare
import fetchers.BookingProvider
import result.FetchResult

/**
 * The fare of the booking being followed, as the backend has it.
 */
class FetchFareUseCaseImpl(private val bookingProvider: BookingProvider) : FetchFareUseCase {

    override suspend fun execute(): FetchResult<Fare> =
        (bookingProvider.fetch() as? BookingFetchResult.Success)?.booking?.fare
            ?.let { FetchResult.Success(it) } ?: FetchResult.Failure(DomainError("No fare"))
}
