package app.addresssearch

import address.AddressSearch
import address.details.AddressSuggestionUiModel
import address.details.SelectedAddressDetails
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.addresssearch.state.PickupAddressSearchState
import booking.BookingFetcher
import co.AddressRepository
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import details.EmptyAddressDetails
import events.EventChannel
import qg.AnalyticsTracker
import we.PickupLocationRepository
import wh.PickupHelper
import yn.PickupAddressConfirmation
import yn.PickupAddressDismissal
import yn.PickupAddressNavigation
import yn.PickupAddressSelection

/**
 * The pickup and destination search of the booking screen's main bottom sheet. Built by
 * app.di.FeatureProviders with what it holds; its search and selection members wait for the
 * sheet's screen.
 */
class PickupAddressViewModel(
    application: Application,
    private val addressRepository: AddressRepository,
    private val addressSearch: AddressSearch,
    private val pickupHelper: PickupHelper,
    private val bookingFetcher: BookingFetcher,
    val analyticsTracker: AnalyticsTracker,
    private val configurationRepository: PickupLocationRepository,
    private val pickupAddressNavigation: PickupAddressNavigation,
    private val pickupAddressSelection: PickupAddressSelection,
    private val pickupAddressDismissal: PickupAddressDismissal,
    private val pickupAddressConfirmation: PickupAddressConfirmation,
) : BaseViewModel(application) {

    val searchState = mutableStateOf(PickupAddressSearchState())

    // What the sheet's layout binds (PickupAddressSheetBinding); the sheet's screen sets them.
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val showSpacers = MutableLiveData<Boolean>()
    @JvmField
    val isDimmed = MutableLiveData<Boolean>()
    @JvmField
    val sheetVisible = MutableLiveData<Boolean>()
    @JvmField
    val suggestions = MutableLiveData<List<AddressSuggestionUiModel>>()
    var selectedDetails: SelectedAddressDetails = EmptyAddressDetails
    var focusedFieldType: AddressFieldType? = null
    var pickupText: String = ""
    var destinationText: String = ""

    // The destination field's focus is reported on the same tracker as the pickup's.
    val destinationEvents: EventChannel get() = analyticsTracker

    fun setFocusedField(field: AddressFieldType?) {
        focusedFieldType = field
    }

    fun setFocusType(field: AddressFieldType?) = setFocusedField(field)

    fun updatePickupText(text: String) {
        pickupText = text
    }

    fun updateSelectedAddress(text: String) {
        destinationText = text
    }

    fun fetchPickupSuggestions(query: String): Unit = TODO("needs the pickup address sheet's suggestion list")

    fun fetchSuggestions(query: String): Unit = TODO("needs the pickup address sheet's suggestion list")

    fun updatePickupState(): Unit = TODO("needs the pickup address sheet's screen")

    suspend fun submitCallback(): Unit = TODO("needs the pickup address sheet's screen")

    suspend fun completeSuggestionSelection(): Unit = TODO("needs the pickup address sheet's suggestion list")

    fun onDestinationSelected(): Unit = TODO("needs the booking screen's navigation graph")
}
