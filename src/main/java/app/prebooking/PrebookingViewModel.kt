/*
 * Specializes DateViewModel for pre-booking a trip. Every constructor dependency except the event
 * channel goes to the superclass. Title and subtitle are filled from string resources once, at
 * construction, and a retry only records a tracking event.
 */
package app.prebooking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prebook.datetime.DateViewModel
import app.tracking.TrackingEvent
import booking.BookingRepositoryImpl
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import formatting.DateFormatter
import datesaver.DateSaver
import strings.getString
import result.FetchResult
import timeformat.TimeFormatter
import events.EventChannel
import trip.TripRepositoryImpl
import java.time.ZonedDateTime

/**
 * The dependencies go straight to DateViewModel. The event channel is kept only for tracking.
 */
class PrebookingViewModel(
    application: Application,
    dateFormatter: DateFormatter,
    timeFormatter: TimeFormatter,
    pickDate: suspend (current: ZonedDateTime?, pickFrom: ZonedDateTime) -> FetchResult<ZonedDateTime?>,
    pickTime: suspend (current: ZonedDateTime?) -> FetchResult<ZonedDateTime?>,
    bookingRepository: BookingRepositoryImpl,
    tripRepository: TripRepositoryImpl,
    dateSaver: DateSaver,
    onSaved: () -> Unit,
    eventChannel: EventChannel,
    onDismiss: () -> Unit
) : DateViewModel(application, dateFormatter, timeFormatter, pickDate, pickTime, bookingRepository, tripRepository, dateSaver, onSaved, onDismiss) {

    /**
     * Only onRetry reads this field.
     */
    private val eventTracker: EventChannel = eventChannel

    /**
     * Neither override has an initializer; each is assigned once in init and holds a fixed
     * resource string.
     */
    override val subtitle: MutableLiveData<String>
    override val title: MutableLiveData<String>

    init {
        this.title = MutableLiveData<String>().apply {
            value = getString(R.string.preBookDateTimePicker_screen_title_preBookTrip)
        }
        this.subtitle = MutableLiveData<String>().apply {
            value = getString(R.string.preBookDateTimePicker_screen_subtitle_preBookTrip)
        }
    }

    /**
     * Hands PREBOOK_TRIP_DATE_TIME to trackAsync with the stored channel; this override does no
     * other retry work.
     */
    override fun onRetry() {
        trackAsync(eventTracker, TrackingEvent.PREBOOK_TRIP_DATE_TIME)
    }
}
