/*
 * Configures the shared date and time picker for pre-booking a trip. Every dependency except
 * analytics goes straight to DateViewModel, the title and subtitle are filled from string
 * resources, and the analytics channel is used only when a retry is requested.
 */
package app.prebook.datetime

import analytics.AnalyticsScreen
import android.app.Application
import androidx.lifecycle.MutableLiveData
import booking.BookingRepositoryImpl
import events.EventChannel
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import formatting.DateFormatter
import datesaver.DateSaverImpl
import strings.getString
import result.FetchResult
import timeformat.TimeFormatter
import trip.TripRepositoryImpl
import java.time.ZonedDateTime

/**
 * The DateSaverImpl argument is handed on to the base class, which holds it as a DateSaver.
 */
internal class PreBookDateTimeViewModel constructor(
  application: Application,
  dateFormatter: DateFormatter,
  timeFormatter: TimeFormatter,
  pickDate: suspend (current: ZonedDateTime?, pickFrom: ZonedDateTime) -> FetchResult<ZonedDateTime?>,
  pickTime: suspend (current: ZonedDateTime?) -> FetchResult<ZonedDateTime?>,
  bookingRepository: BookingRepositoryImpl,
  tripRepository: TripRepositoryImpl,
  dateSaver: DateSaverImpl,
  analytics: EventChannel,
  onSaved: () -> Unit,
    onDismiss: () -> Unit
) : DateViewModel(
  application,
  dateFormatter,
  timeFormatter,
  pickDate,
  pickTime,
  bookingRepository,
  tripRepository,
  dateSaver,
  onSaved,
    onDismiss
) {

  /**
   * The analytics channel is exposed only as an EventChannel.
   */
  val analytics: EventChannel = analytics

  /**
   * The title text is set at construction, so observers get it as soon as they subscribe.
   */
  override val title: MutableLiveData<String> = MutableLiveData<String>().apply {
    value = getString(R.string.preBookDateTimePicker_screen_title_preBookTrip)
  }

  /**
   * The subtitle is likewise set once here and is not changed anywhere in this class.
   */
  override val subtitle: MutableLiveData<String> = MutableLiveData<String>().apply {
    value = getString(R.string.preBookDateTimePicker_screen_subtitle_preBookTrip)
  }

  /**
   * A retry only tracks the screen through the analytics channel; it does not save the date again.
   */
  override fun onRetry() {
    trackAsync(analytics, AnalyticsScreen.PRE_BOOK_DATE_TIME)
  }

}
