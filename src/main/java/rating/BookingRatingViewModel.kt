package rating

import android.app.Application
import bookingapi.BookingApi
import bookingapi.RideApi
import network.ApiResult
import network.NetworkClient
import ratingfeedback.RatingFeedbacksFetcher

/**
 * View model of the booking rating (BookingRatingFragment), which hands it the id of the booking
 * to rate before the view is set up.
 */
class BookingRatingViewModel(
    application: Application,
    private val bookingClient: NetworkClient<BookingApi>,
    feedbacks: RatingFeedbacksFetcher,
    rideClient: NetworkClient<RideApi>,
    onRated: suspend (bookingId: String) -> Unit,
) : BaseRatingViewModel(application, feedbacks, rideClient, onRated) {

    lateinit var bookingId: String

    override suspend fun loadBooking() =
        (bookingClient.execute { bookingClient.api.getBooking(bookingId) } as? ApiResult.Success)?.value?.toBookingState()
}
