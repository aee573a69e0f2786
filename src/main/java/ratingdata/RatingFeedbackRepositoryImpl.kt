package ratingdata

import bookingmodel.RatingFeedback
import ratingdomain.RatingFeedbackRepository
import result.FetchResult

class RatingFeedbackRepositoryImpl : RatingFeedbackRepository {
    override suspend fun fetchRatingFeedbacks(fleetId: String, language: String): FetchResult<List<RatingFeedback>> =
        TODO("waits for the rating feedback API")
}
