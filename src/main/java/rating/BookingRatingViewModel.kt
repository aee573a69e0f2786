package rating

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of the booking rating (BookingRatingFragment), which hands it the id of the booking
 * to rate before the view is set up.
 */
class BookingRatingViewModel(
    application: Application,
) : BaseViewModel(application) {

    lateinit var bookingId: String
}
