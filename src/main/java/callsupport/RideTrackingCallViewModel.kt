package callsupport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import bookingfetch.BookingFetchResult
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import fetchers.BookingProvider
import option.OptionItem

/**
 * View model of the ride-tracking call sheet: the support option the sheet posts, and the call
 * options loaded for the ride (the assigned driver's number, dialled by [dial]).
 */
class RideTrackingCallViewModel(
    application: Application,
    private val callSupport: () -> Unit,
    private val bookingProvider: BookingProvider? = null,
    private val dial: (String) -> Unit = {},
) : BaseViewModel(application) {

    val supportOption = MutableLiveData<OptionItem>()

    /** The ride's own call options: the driver, once one is assigned. */
    val callOptions = MutableLiveData<List<OptionItem>>(emptyList())

    fun onCallSupportClicked() {
        callSupport()
    }

    suspend fun loadCallOptions() {
        val driver = (bookingProvider?.fetch() as? BookingFetchResult.Success)?.booking?.driver
        val phone = driver?.phone ?: return
        callOptions.postValue(listOf(OptionItem(getApplication<Application>().getString(R.string.ride_call_driver, driver.name.orEmpty())) { dial(phone) }))
    }

    /** The sheet closes itself on a back press or a touch outside; nothing else follows it. */
    fun onDismissed() = Unit
}
