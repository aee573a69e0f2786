package ratingdomain

import bookingmodel.RatingFeedback
import result.FetchResult

/**
 * The rating feedback options a fleet offers, in the given language.
 */
interface RatingFeedbackRepository {
    suspend fun fetchRatingFeedbacks(fleetId: String, language: String): FetchResult<List<RatingFeedback>>
}
