package app.payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import cr.ListItem
import cr.ListScreenState
import dm.DateFormatter
import dm.MonetaryFormatter
import dm.PricingFormatter
import hi.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import wd.BookingState
import we.PickupLocationRepository

internal abstract class PaymentViewModelBase(
  application: Application,
  val repository: Repository,
  val formatter: MonetaryFormatter,
  val pricing: PricingFormatter,
  val dateFormatter: DateFormatter,
  val timeProvider: DateFormatter,
  val pickupLocationRepository: PickupLocationRepository,
  val onBookingChanged: (BookingState) -> Unit,
  val onBookingReady: (BookingState) -> Unit,
  val onBookingUpdate: suspend (BookingState) -> Unit,
  val onDismiss: () -> Unit
) : BaseViewModel(application) {

  var started: Boolean = false

  var loadJob: Job? = null

  var onCancel: (() -> Unit)? = null

  val items = ArrayList<ListItem>()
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
      items.clear()
      selectedItems.clear()
      // loadJob is not set back to null here, so later reload() calls skip clearing and posting.
      loadJob = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands over the items list itself, so observers see later changes made to it.
        itemsLiveData.postValue(items)
      }
    }
  }

  abstract fun getItems(): MutableLiveData<ListScreenState>

  abstract fun reset()

}
