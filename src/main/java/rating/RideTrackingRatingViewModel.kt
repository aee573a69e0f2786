/*
 * Supplies the base rating view model's booking from the BookingProvider rather than by id, so no
 * navigation argument is needed.
 */
package rating

import android.app.Application
import bookingapi.RideApi
import bookingfetch.BookingFetchResult
import fetchers.BookingProvider
import network.NetworkClient
import ratingfeedback.RatingFeedbacksFetcher

/**
 * View model of the ride rating (ElnoViaRatingFragment): rates the ride just followed.
 */
class RideTrackingRatingViewModel(
    application: Application,
    private val bookingProvider: BookingProvider,
    feedbacks: RatingFeedbacksFetcher,
    rideClient: NetworkClient<RideApi>,
    onRated: suspend (bookingId: String) -> Unit,
) : BaseRatingViewModel(application, feedbacks, rideClient, onRated) {

    /**
     * Any result other than Success gives null, which leaves the screen without a booking and
     * without feedback options.
     */
    override suspend fun loadBooking() = (bookingProvider.fetch() as? BookingFetchResult.Success)?.booking
}
