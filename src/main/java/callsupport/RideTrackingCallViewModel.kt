package callsupport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import option.OptionItem

/**
 * View model of the ride-tracking call sheet: the support option the sheet posts, and the call
 * options loaded for the ride.
 */
class RideTrackingCallViewModel(
    application: Application,
    private val callSupport: () -> Unit,
) : BaseViewModel(application) {

    val supportOption = MutableLiveData<OptionItem>()

    fun onCallSupportClicked() {
        callSupport()
    }

    suspend fun loadCallOptions(): Unit =
        TODO("needs the ride-tracking API of the backend (the ride's call options)")

    fun onDismissed(): Unit =
        TODO("the call sheet's dismissal: no screen of this code says what follows it yet")
}
