package app.addresssearch

import addresslookup.FetchAddressDetails
import addresslookup.FetchAddressSuggestions
import addresslookup.FetchFavouriteAddresses
import addresslookup.ViaAddressDismissAction
import analytics.PrebookingViaAddressEvent
import android.app.Application
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import event.Event
import history.AddressHistory
import result.PaymentResult
import address.AddressSearchImpl
import strings.getString
import events.EventChannel
import uistate.ErrorDialog
import usecases.SelectAddressUseCase

class SearchPrebookingConfirmationViaAddressViewModel(
    application: Application,
    addressHistory: AddressHistory,
    addressSearch: AddressSearchImpl,
    fetchSuggestions: FetchAddressSuggestions,
    fetchDetails: FetchAddressDetails,
    fetchFavourites: FetchFavouriteAddresses,
    private val analyticsTracker: EventChannel,
    private val selectAddressUseCase: SelectAddressUseCase,
    private val dismissAction: ViaAddressDismissAction,
) : SearchAddressViewModel(
    application = application,
    addressHistory = addressHistory,
    addressSearch = addressSearch,
    fetchSuggestions = fetchSuggestions,
    fetchDetails = fetchDetails,
    fetchFavourites = fetchFavourites,
) {

    var searchText: String? = null

    override fun getTitle(): String = getString(this, R.string.generic_header_via)

    /**
     * If the user typed text, the selected address is copied with that text as the first copy
     * argument; otherwise it is used unchanged, and it may be null.
     */
    override suspend fun onSelection() {
        val address =
            searchText?.let {
                selectedAddress?.copy(it)
            } ?: selectedAddress

        // On success the via flow is dismissed first, then this screen. On failure the screen
        // stays open behind an error dialog whose action dismisses it.
        when (selectAddressUseCase.execute(address)) {
            is PaymentResult.Success -> {
                dismissAction()
                requestDismiss()
            }

            is PaymentResult.Failure -> {
                dialogEvent.postValue(Event(ErrorDialog(::requestDismiss, 1)))
            }
        }
    }

    override fun bindCallbacks() {
        trackAsync(this, analyticsTracker, PrebookingViaAddressEvent)
    }
}
