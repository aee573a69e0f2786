package ratingfeedback

/**
 * The name the rating screen's wiring gives the feedback fetcher.
 */
typealias RatingFeedbacksFetcherImpl = FetchRatingFeedbacksUseCaseImpl
