/*
 * Fetches rating feedback options for the booking's vehicle in the device language. It fails early
 * when the vehicle id is unavailable.
 */
package ratingfeedback

import bookingmodel.BookingState
import bookingmodel.RatingFeedback
import errors.PaymentRequest
import java.util.Locale
import ratingdata.RatingFeedbackRepositoryImpl
import ratingdomain.RatingFeedbackRepository
import result.FetchResult

class FetchRatingFeedbacksUseCaseImpl(repository: RatingFeedbackRepositoryImpl):
        RatingFeedbacksFetcher {

    private val repository: RatingFeedbackRepository = repository

    override suspend fun fetchRatingFeedbacks(bookingState: BookingState):
            FetchResult<List<RatingFeedback>> =
        bookingState.vehicle?.id?.let { id ->
            repository.fetchRatingFeedbacks(id, Locale.getDefault().language)
        } ?: FetchResult.Failure(PaymentRequest("Fleet id must not be null"))
}
