package app.addresssearch

import address.AddressSearch
import address.details.AddressSuggestionUiModel
import address.details.SelectedAddressDetails
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.mapper.mapSuggestionItem
import address.suggestion.AddressSuggestion
import address.suggestion.AddressSuggestionItem
import address.suggestion.FavouriteSuggestion
import address.suggestion.SuggestionItem
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.FetchResult
import result.PaymentResult
import app.addresssearch.state.AddressFieldsState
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
 * app.di.FeatureProviders with what it holds: its fields' suggestions come from the pickup helper,
 * and a route with both addresses is saved through the booking fetcher before the offer opens.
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

    private var suggestionsJob: Job? = null
    private val items = ArrayList<AddressSuggestion>()

    /** The addresses the sheet's fields hold; null until one is set. */
    var pickupAddress: DomainAddress? = null
    var destinationAddress: DomainAddress? = null

    /** The address a selected suggestion resolved to, for the focused field. */
    private var selectedAddress: DomainAddress? = null

    /** Suggestions for the pickup field's text, after the same pause as the search screens'. */
    fun fetchPickupSuggestions(query: String) {
        setFocusedField(BookingAddressField.PICKUP)
        fetch(query)
    }

    /** Suggestions for the destination field's text. */
    fun fetchSuggestions(query: String) {
        setFocusedField(BookingAddressField.DESTINATION)
        fetch(query)
    }

    /**
     * The suggestions for [query]: while they load the progress shows, a failure shows the error
     * overlay (isDimmed), a typed query without a match the empty list (sheetVisible).
     */
    private fun fetch(query: String) {
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(Dispatchers.IO) {
            delay(350L)
            isLoading.postValue(true)
            val result = pickupHelper.fetchSuggestions(false, query)
            val found = (result as? FetchResult.Success)?.value?.suggestions.orEmpty()
            items.addAll(found)
            // The favourites are the pickup view model's rows, drawn above these.
            suggestions.postValue(found.filterNot { it is FavouriteSuggestion }.mapNotNull { item ->
                mapSuggestionItem(getApplication(), item, ::onSuggestionSelected, { }, null)
            })
            isDimmed.postValue(result is FetchResult.Failure)
            sheetVisible.postValue(result is FetchResult.Success && found.isEmpty() && query.isNotBlank())
            showSpacers.postValue(found.isNotEmpty())
            isLoading.postValue(false)
        }
    }

    /** A suggestion was tapped: its address (looked up when it has no coordinates) fills the focused field. */
    private fun onSuggestionSelected(id: String) {
        val item = items.lastOrNull { it.id == id } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            selectedAddress = when (item) {
                is AddressSuggestionItem -> item.address.takeIf { it.coordinates != null }
                    ?: (addressSearch.searchAddress(item.address.description) as? FetchResult.Success)?.value
                is FavouriteSuggestion -> item.favourite.address
                is SuggestionItem -> item.address
            }
            suggestionSelected(this@PickupAddressViewModel)
        }
    }

    /**
     * Takes the fields from the booking being made. Cleared details (ClearPickupAction) empty the
     * pickup field.
     */
    fun updatePickupState() {
        val booking = pickupHelper.currentBooking
        pickupAddress = if (selectedDetails === EmptyAddressDetails && pickupText.isEmpty()) null else booking?.pickup ?: pickupAddress
        destinationAddress = booking?.destination ?: destinationAddress
        pickupText = pickupAddress?.description.orEmpty()
        destinationText = destinationAddress?.description.orEmpty()
        searchState.value = searchState.value.copy(addressFields = AddressFieldsState(focused = focusedFieldType != null))
    }

    /** With both fields set, the route is saved on the booking and the offer opens. */
    suspend fun submitCallback() {
        val pickup = pickupAddress ?: pickupHelper.currentBooking?.pickup ?: return
        val destination = destinationAddress ?: return
        val booking = (pickupHelper.currentBooking ?: BookingState()).copy(pickup = pickup, destination = destination)
        if (bookingFetcher.fetchBooking(booking) is PaymentResult.Success) {
            withContext(Dispatchers.Main) { onDestinationSelected() }
        }
    }

    /** The selected suggestion's address goes into the focused field; then the route is submitted. */
    suspend fun completeSuggestionSelection() {
        val address = selectedAddress ?: return
        when (focusedFieldType) {
            BookingAddressField.PICKUP -> pickupAddress = address
            else -> destinationAddress = address
        }
        pickupText = pickupAddress?.description.orEmpty()
        destinationText = destinationAddress?.description.orEmpty()
        suggestions.postValue(emptyList())
        submitAddresses()
    }

    /** The route is set: the offer for it opens. */
    fun onDestinationSelected() {
        pickupAddressNavigation()
    }
}
