package app.prebook.datetime

import android.app.Application
import androidx.lifecycle.MutableLiveData
import booking.BookingRepository
import booking.BookingRepositoryImpl
import com.belronex.passengerapp.presentation.base.BaseViewModel
import formatting.DateFormatter
import dateformat.ZonedDateTimeFormatter
import datesaver.DateSaver
import event.Event
import errors.PaymentError
import result.FetchResult
import result.PaymentResult
import timeformat.TimeFormatter
import trip.TripRepository
import trip.TripRepositoryImpl
import java.time.ZonedDateTime

/**
 * A base **ViewModel** for picking a date and a time. The values are picked with [pickDate] and [pickTime],
 * shown as text in [dateText] and [timeText] and saved with [saveDate].
 */
abstract class DateViewModel(
  application: Application,
  dateFormatter: DateFormatter,
  timeFormatter: TimeFormatter,
  /**
   * Picks a date from the current selection and the date to pick from.
   */
  val pickDate: suspend (current: ZonedDateTime?, pickFrom: ZonedDateTime) -> FetchResult<ZonedDateTime?>,
  /**
   * Picks a time from the current selection.
   */
  val pickTime: suspend (current: ZonedDateTime?) -> FetchResult<ZonedDateTime?>,
  bookingRepository: BookingRepositoryImpl,
  tripRepository: TripRepositoryImpl,
  /**
   * Saves the picked date and time.
   */
  val dateSaver: DateSaver,
  /**
   * Called after the date and time were saved.
   */
  val onSaved: () -> Unit,
  /**
   * Called to close the picker.
   */
  val onDismiss: () -> Unit
) : BaseViewModel(application) {

  /**
   * The currently picked date and time.
   */
  var selectedDate: ZonedDateTime? = null

  /**
   * Formats the picked date; the time is formatted by timeFormatter.
   */
  val dateFormatter: DateFormatter = dateFormatter

  val timeFormatter: ZonedDateTimeFormatter = timeFormatter

  /**
   * The concrete repositories are exposed only through their interfaces.
   */
  val bookingRepository: BookingRepository = bookingRepository

  val tripRepository: TripRepository = tripRepository

  /**
   * The title text of the screen.
   */
  abstract val title: MutableLiveData<String>

  /**
   * The subtitle text of the screen.
   */
  abstract val subtitle: MutableLiveData<String>

  /**
   * The formatted text of the picked date.
   */
  val dateText = MutableLiveData<String>()

  /**
   * The formatted text of the picked time.
   */
  val timeText = MutableLiveData<String>()

  /**
   * The busy state of the screen.
   */
  val busy = MutableLiveData<Boolean>()

  /**
   * Saves [dateTime] with the [dateSaver]. On success [onSaved] and [onDismiss] are called, on failure a
   * [PaymentError] dialog is posted.
   */
  suspend fun saveDate(dateTime: ZonedDateTime?) {
    // The save result alone decides whether the screen closes.
    when (dateSaver.save(dateTime)) {
      is PaymentResult.Success -> {
        // onSaved runs before onDismiss, so the save is handled before the screen closes.
        onSaved()
        onDismiss()
      }
        is PaymentResult.Failure -> {
            // On failure the screen stays open and the selection is kept, so the user can try
            // again.
            dialogEvent.postValue(Event(PaymentError()))
        }
    }
  }

  /**
   * Final, so every dismiss request in a subclass goes through onDismiss.
   */
  final override fun requestDismiss() {
    onDismiss()
  }

}
