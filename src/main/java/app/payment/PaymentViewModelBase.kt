package app.payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import historylist.ListItem
import cr.ListScreenState
import dm.DateFormatter
import clock.ClockProvider
import historyformatting.HistoryBookingFormatter
import prebooking.PrebookingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import wd.BookingState
import we.PickupLocationRepository

abstract class PaymentViewModelBase(
  application: Application,
  val repository: HistoryBookingFormatter,
  val formatter: formatting.DateFormatter,
  val pricing: ClockProvider,
  // The pages pass their log tags here, the active page its resource provider.
  val dateFormatter: Any,
  val timeProvider: PrebookingStore,
  val pickupLocationRepository: pickuplocation.PickupLocationRepository,
  val onBookingChanged: (BookingState) -> Unit,
  val onBookingReady: (BookingState) -> Unit,
  val onBookingUpdate: suspend (BookingState) -> Unit,
  var onDismiss: () -> Unit
) : BaseViewModel(application) {

  var started: Boolean = false

  var loadJob: Job? = null

  var onCancel: (() -> Unit)? = null

  val itemList = ArrayList<ListItem>()
  val selectedItems = ArrayList<ListItem>()

  val itemsLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
  var filter: String = ""

  fun reload() {
    // reset() runs in its own IO coroutine, so it is not ordered with the clearing and posting
    // below.
    viewModelScope.launch(Dispatchers.IO) {
      reset()
    }
    // The loading job is only started once
    if (loadJob == null) {
      updateVisibility(2)
      itemList.clear()
      selectedItems.clear()
      // loadJob is not set back to null here, so later reload() calls skip clearing and posting.
      loadJob = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands over the items list itself, so observers see later changes made to it.
        itemsLiveData.postValue(itemList)
      }
    }
  }

  abstract val items: MutableLiveData<out ListScreenState>

  open fun reset() { }

  // Reports a tap on a row; the pages that track selections override it.
  open fun trackOnItemSelected() { }

}
