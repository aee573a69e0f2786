/*
 * Declares a suspend fetch of the rating feedback list for a booking state.
 */
package ratingfeedback

import bookingmodel.BookingState
import bookingmodel.RatingFeedback
import result.FetchResult

interface RatingFeedbacksFetcher {

    suspend fun fetchRatingFeedbacks(bookingState: BookingState):
            FetchResult<List<RatingFeedback>>
}
