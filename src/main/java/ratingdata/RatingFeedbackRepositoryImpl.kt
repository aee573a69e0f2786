/*
 * Turns the ride API's feedback call into a FetchResult, the type the rating feedback fetcher
 * consumes.
 */
package ratingdata

import bookingapi.RideApi
import bookingapi.toRequestError
import bookingmodel.RatingFeedback
import network.ApiResult
import network.NetworkClient
import ratingdomain.RatingFeedbackRepository
import result.FetchResult

/** The feedback options the backend offers for a fleet's rides, in the passenger's language. */
class RatingFeedbackRepositoryImpl(private val networkClient: NetworkClient<RideApi>) : RatingFeedbackRepository {
    /**
     * A successful response with a null body becomes an empty list; a failure's throwable is
     * mapped to a request error with toRequestError.
     */
    override suspend fun fetchRatingFeedbacks(fleetId: String, language: String): FetchResult<List<RatingFeedback>> =
        when (val result = networkClient.execute { networkClient.api.getRatingFeedbacks(fleetId, language) }) {
            is ApiResult.Success -> FetchResult.Success(result.value.orEmpty())
            is ApiResult.Failure -> FetchResult.Failure(result.throwable.toRequestError())
        }
}
