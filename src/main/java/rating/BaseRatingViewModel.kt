/*
 * Holds the rating screen's state in LiveData and sends it to the backend. load() runs on the IO
 * dispatcher: the subclass's loadBooking() supplies the booking, which is stored and then used to
 * fetch the fleet's feedback options. rate() and toggle() set their LiveData directly, so they are
 * called from the main thread. submit() needs a loaded booking and at least one star; it posts the
 * stars and selected ids, then calls onRated or posts the error message to failure.
 */
package rating

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import booking.BookingState
import bookingapi.RideApi
import bookingapi.toRequestError
import bookingmodel.RatingFeedback
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiResult
import network.NetworkClient
import ratingfeedback.RatingFeedbacksFetcher
import result.FetchResult

/**
 * The rating of a finished ride, shared by the ride and booking rating screens: the stars, the
 * feedback options of the booking's fleet, and their submission to the backend; [onRated] runs
 * with the booking's id once the backend stored the rating.
 */
open class BaseRatingViewModel(
    application: Application,
    private val feedbacks: RatingFeedbacksFetcher,
    private val rideClient: NetworkClient<RideApi>,
    private val onRated: suspend (bookingId: String) -> Unit,
) : BaseViewModel(application) {

    val stars = MutableLiveData(0)
    val options = MutableLiveData<List<RatingFeedback>>(emptyList())
    val selected = MutableLiveData<Set<String>>(emptySet())
    val failure = MutableLiveData<String?>()
    /**
     * Set only by load(); until then submit() returns without sending anything.
     */
    private var booking: BookingState? = null

    /** The booking to rate. */
    protected open suspend fun loadBooking(): BookingState? = null

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null booking ends the load, so options stay empty and submit() stays a no-op.
            val loaded = loadBooking() ?: return@launch
            booking = loaded
            (feedbacks.fetchRatingFeedbacks(loaded) as? FetchResult.Success)?.let { options.postValue(it.value) }
        }
    }

    fun rate(count: Int) {
        stars.value = count
    }

    fun toggle(feedback: RatingFeedback) {
        val current = selected.value.orEmpty()
        // Flips membership of the id: with {a} selected, toggling a gives {} and toggling b gives
        // {a, b}.
        selected.value = if (feedback.id in current) current - feedback.id else current + feedback.id
    }

    fun submit() {
        val id = booking?.id ?: return
        val count = stars.value ?: 0
        // Zero stars means unrated, so nothing is sent; the screen also disables its button in
        // that case.
        if (count == 0) return
        val body = JsonObject().apply {
            addProperty("stars", count)
            add("feedbackIds", JsonArray().apply { selected.value.orEmpty().forEach { add(it) } })
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = rideClient.execute { rideClient.api.rate(id, body) }) {
                is ApiResult.Success -> onRated(id)
                is ApiResult.Failure -> failure.postValue(result.throwable.toRequestError().message)
            }
        }
    }
}
