/*
 * Shows the platform date and time picker dialogs on the main thread over the activity in front
 * and suspends until the passenger answers. Each call turns the dialog's set listener into a
 * Success and its cancel listener into FetchResult.Error, and returns Error at once when no
 * activity is in front.
 */
package app.elnovia

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import data.FetchResult
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import provider.ContextProvider

/**
 * The system's date and time pickers over the activity in front: each answers with the picked
 * value, or an error when the passenger cancels it.
 */
class DateTimePickers(private val contextProvider: ContextProvider) {

    suspend fun pickDate(current: ZonedDateTime?, max: ZonedDateTime?): FetchResult<ZonedDateTime> =
        withContext(Dispatchers.Main) {
            val activity = contextProvider.currentActivity() ?: return@withContext FetchResult.Error
            val start = current ?: ZonedDateTime.now()
            // The picker's month is zero-based, hence month - 1 going in and month + 1 coming out;
            // the time of day of start is kept.
            suspendCancellableCoroutine<FetchResult<ZonedDateTime>> { continuation ->
                DatePickerDialog(activity, { _, year, month, day ->
                    continuation.resume(FetchResult.Success(start.withYear(year).withMonth(month + 1).withDayOfMonth(day)))
                }, start.year, start.monthValue - 1, start.dayOfMonth).apply {
                    // Past days are blocked; the one-second margin keeps the current moment above
                    // the minimum.
                    datePicker.minDate = System.currentTimeMillis() - 1000
                    max?.let { datePicker.maxDate = it.toInstant().toEpochMilli() }
                    // Resumes only while the call is still waiting, so a cancel never resumes it a
                    // second time.
                    setOnCancelListener { if (continuation.isActive) continuation.resume(FetchResult.Error) }
                    show()
                }
            }
        }

    suspend fun pickTime(current: ZonedDateTime?): FetchResult<ZonedDateTime> =
        withContext(Dispatchers.Main) {
            val activity = contextProvider.currentActivity() ?: return@withContext FetchResult.Error
            // On a pick, seconds and nanoseconds are zeroed so the result falls exactly on the
            // chosen minute.
            val start = current ?: ZonedDateTime.now(ZoneId.systemDefault())
            suspendCancellableCoroutine<FetchResult<ZonedDateTime>> { continuation ->
                TimePickerDialog(activity, { _, hour, minute ->
                    continuation.resume(FetchResult.Success(start.withHour(hour).withMinute(minute).withSecond(0).withNano(0)))
                }, start.hour, start.minute, true).apply {
                    setOnCancelListener { if (continuation.isActive) continuation.resume(FetchResult.Error) }
                    show()
                }
            }
        }
}
