package datetime

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import prebooking.MaxDateProvider
import provider.ContextProvider
import result.FetchResult
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.resume

/**
 * The date screen's pickers: a date or a time dialog over the shown activity that suspends until
 * the passenger picks (the pick, on the day or at the time of the current choice) or closes it
 * (a failure, which changes nothing). Dates run from the given day to [maxDate]'s.
 */
class DateTimePickers(private val contextProvider: ContextProvider, private val maxDate: MaxDateProvider) {

    suspend fun pickDate(current: ZonedDateTime?, pickFrom: ZonedDateTime): FetchResult<ZonedDateTime?> {
        val latest = (maxDate.getMaxDate() as? FetchResult.Success<ZonedDateTime>)?.value
        return withContext(Dispatchers.Main) {
            val activity = contextProvider.currentActivity() ?: return@withContext FetchResult.Failure()
            val base = current ?: pickFrom
            pick { done ->
                DatePickerDialog(activity, { _, year, month, day -> done(base.with(LocalDate.of(year, month + 1, day))) },
                    base.year, base.monthValue - 1, base.dayOfMonth).apply {
                    datePicker.minDate = pickFrom.truncatedTo(ChronoUnit.DAYS).toInstant().toEpochMilli()
                    latest?.let { datePicker.maxDate = it.toInstant().toEpochMilli() }
                }
            }
        }
    }

    suspend fun pickTime(current: ZonedDateTime?): FetchResult<ZonedDateTime?> = withContext(Dispatchers.Main) {
        val activity = contextProvider.currentActivity() ?: return@withContext FetchResult.Failure()
        val base = current ?: ZonedDateTime.now()
        pick { done ->
            TimePickerDialog(activity, { _, hour, minute -> done(base.withHour(hour).withMinute(minute).truncatedTo(ChronoUnit.MINUTES)) },
                base.hour, base.minute, DateFormat.is24HourFormat(activity))
        }
    }

    /** Shows the dialog [create] makes and waits for its pick, or for its closing without one. */
    private suspend fun pick(create: ((ZonedDateTime) -> Unit) -> Dialog): FetchResult<ZonedDateTime?> =
        suspendCancellableCoroutine { continuation ->
            val dialog = create { picked -> if (continuation.isActive) continuation.resume(FetchResult.Success(picked)) }
            dialog.setOnDismissListener { if (continuation.isActive) continuation.resume(FetchResult.Failure()) }
            continuation.invokeOnCancellation { dialog.dismiss() }
            dialog.show()
        }
}
