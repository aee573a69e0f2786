package historyformatting

import android.content.Context
import app.ride.RideKind
import booking.BookingState
import bookinghistory.BookingHistoryRepository
import bookingmodel.BookingStatus
import com.zoomtaxis.passengerapp.R
import formatting.AmountFormatterImpl
import formatting.DateFormatter
import historylist.ListItem
import result.FetchResult

/**
 * Formats the bookings of one ride-history page; each page has its own, which loads the bookings
 * of its scope from the backend and makes a row of each.
 */
interface HistoryBookingFormatter {

    /** The page's rows: dates through [dateFormatter], prices in [currencyCode]. */
    suspend fun load(dateFormatter: DateFormatter, currencyCode: String): FetchResult<List<ListItem>>
}

/** The rows of the bookings of [scope]; [row] sets what the page's kind of ride adds. */
abstract class ScopeBookingFormatter(
    private val context: Context,
    private val repository: BookingHistoryRepository,
    private val scope: String,
) : HistoryBookingFormatter {

    override suspend fun load(dateFormatter: DateFormatter, currencyCode: String): FetchResult<List<ListItem>> =
        when (val result = repository.bookings(scope)) {
            is FetchResult.Success -> FetchResult.Success(result.value.map { booking ->
                row(booking, ListItem(
                    id = booking.id,
                    date = booking.date?.let(dateFormatter::format).orEmpty(),
                    pickup = booking.pickup?.description.orEmpty(),
                    destination = booking.destination?.description.orEmpty(),
                    price = AmountFormatterImpl().format(booking.fare?.amount, currencyCode),
                    status = booking.status?.let { context.getString(statusText(it)) }.orEmpty(),
                    booking = booking,
                ))
            })
            is FetchResult.Failure -> result
        }

    abstract fun row(booking: BookingState, item: ListItem): ListItem
}

/** The text of a booking's [status] in the history. */
fun statusText(status: BookingStatus): Int = when (status) {
    BookingStatus.AWAITING_PAYMENT, BookingStatus.AWAITING_AUTHORIZATION -> R.string.history_status_awaitingPayment
    BookingStatus.IN_PROGRESS -> R.string.history_status_inProgress
    BookingStatus.FINISHED -> R.string.history_status_finished
    BookingStatus.DISPATCH_CANCELLED -> R.string.history_status_cancelled
    else -> R.string.history_status_confirmed
}

/** The past rides. */
class BookingFormatter(context: Context, repository: BookingHistoryRepository) :
    ScopeBookingFormatter(context, repository, BookingHistoryRepository.PAST) {
    override fun row(booking: BookingState, item: ListItem) = item.copy(isActive = false)
}

/** The prebookings to come. */
class UpcomingBookingFormatter(context: Context, repository: BookingHistoryRepository) :
    ScopeBookingFormatter(context, repository, BookingHistoryRepository.UPCOMING) {
    override fun row(booking: BookingState, item: ListItem) =
        item.copy(isActive = false, scheduledTime = booking.dateTime, kind = RideKind.PREBOOKING)
}

/** The rides under way. */
class ActiveBookingFormatter(context: Context, repository: BookingHistoryRepository) :
    ScopeBookingFormatter(context, repository, BookingHistoryRepository.ACTIVE) {
    override fun row(booking: BookingState, item: ListItem) = item.copy(isActive = true)
}
