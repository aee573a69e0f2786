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
import kotlinx.coroutines.withContext
import result.FetchResult
import wd.BookingState
import we.PickupLocationRepository

abstract class PaymentViewModelBase(
  application: Application,
  val bookingFormatter: HistoryBookingFormatter,
  val formatter: formatting.DateFormatter,
  val clock: ClockProvider,
  // The pages pass their log tags here, the active page its resource provider.
  val dateFormatter: Any,
  val prebookingStore: PrebookingStore,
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

  /** A page shown again loads its rows again, once it has loaded them a first time. */
  override fun onRetry() {
    if (itemsLiveData.value != null) reload()
  }

  /**
   * Loads the page's rows through its formatter; once they are shown (or the load failed), the page
   * reports itself loaded through onDismiss. The rows go out as a list of their own, after
   * reload's post of itemList, which observers may still hold.
   */
  open fun reset() {
    viewModelScope.launch(Dispatchers.IO) {
      val rows = bookingFormatter.load(formatter, pickupLocationRepository.getCurrencyCode())
      // reload() sets loadJob on the main thread, after it has started this.
      withContext(Dispatchers.Main) { loadJob }?.join()
      withContext(Dispatchers.Main) {
        if (rows is FetchResult.Success) {
          itemsLiveData.value = rows.value
        }
        updateVisibility(if (rows is FetchResult.Success) 0 else 1)
        onDismiss()
      }
    }
  }

  // Reports a tap on a row; the pages that track selections override it.
  open fun trackOnItemSelected() { }

}
