package app.prebooking

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * The prebooking confirmation of the booking flow (EditPrebookingConfirmationFragment), shared
 * through the activity's view model store with the prebooking date screen.
 */
class PrebookingEventViewModel(application: Application) : BaseViewModel(application) {

    /** Starts the confirmation once the screen's view is set up. */
    fun start() {
        TODO("needs the prebooking confirmation screen and the booking flow's prebooking API of the backend")
    }
}
