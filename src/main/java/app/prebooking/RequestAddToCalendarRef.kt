/*
 * Callable that saves, then adds the booking to the calendar using localized title and description
 * strings filled with the pickup and destination descriptions, and shows a success or error
 * message from the result.
 */
package app.prebooking

import domain.event.DomainEvent
import com.zoomtaxis.passengerapp.R
import strings.getString
import result.PaymentResult

internal class RequestAddToCalendarRef(private val receiver: BasePreBookingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onSave()
        // Missing booking parts become empty text through orEmpty, while date and location are
        // passed as null.
        val result = receiver.addToCalendar(
            DomainEvent(
                title = receiver.getString(R.string.add_calendar_title, receiver.booking?.destination?.description.orEmpty()),
                description = receiver.getString(R.string.add_calendar_description, receiver.booking?.pickup?.description.orEmpty(), receiver.booking?.destination?.description.orEmpty()),
                date = receiver.booking?.dateTime,
                location = receiver.booking?.pickup
            )
        )
        when (result) {
            is PaymentResult.Success -> {
                receiver.showSaveSuccess()
            }
            is PaymentResult.Failure -> {
                receiver.showSaveError()
            }
        }
    }
}
