package app.prebooking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.core.DispatcherProvider
import app.diagnostics.Logger
import app.events.EventChannel
import app.events.EventTracker
import app.prebook.datetime.DateViewModel
import app.preferences.Preferences
import app.resources.getString
import app.tracking.TrackingEvent
import app.usecase.BookingRepository
import app.usecase.DateFormatter
import app.usecase.TimeFormatter
import app.usecase.TripRepository
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R

/**
 * The nullable dependencies go straight to DateViewModel. The event channel is kept only as an
 * EventTracker.
 */
class PrebookingViewModel(
    application: Application?,
    dispatcherProvider: DispatcherProvider?,
    router: Router?,
    bookingRepository: BookingRepository?,
    tripRepository: TripRepository?,
    analytics: Analytics?,
    preferences: Preferences?,
    logger: Logger?,
    eventChannel: EventChannel,
    dateFormatter: DateFormatter?,
    timeFormatter: TimeFormatter?
) : DateViewModel(application, dispatcherProvider, router, bookingRepository, tripRepository, analytics, preferences, logger, dateFormatter, timeFormatter) {

    private val eventTracker: EventTracker = eventChannel

    override val subtitle: MutableLiveData<String>
    override val title: MutableLiveData<String>

    /**
     * Title and subtitle get their text during construction, so observers see it immediately. The
     * strings are resolved once and are not refreshed later.
     */
    init {
        this.title = MutableLiveData<String>().apply {
            value = getString(R.string.preBookDateTimePicker_screen_title_preBookTrip)
        }
        this.subtitle = MutableLiveData<String>().apply {
            value = getString(R.string.preBookDateTimePicker_screen_subtitle_preBookTrip)
        }
    }

    /**
     * This override only records the tracking event and does not call super.onRetry.
     */
    override fun onRetry() {
        trackAsync(this, eventTracker, TrackingEvent.PREBOOK_TRIP_DATE_TIME)
    }
}
