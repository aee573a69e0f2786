/*
 * Handles choosing a via stop while a prebooking is being confirmed. The base search view model
 * holds the selected address and the dismissal logic. This subclass supplies the via title, sends
 * an analytics event when callbacks are bound, and passes the chosen address to the select-address
 * use case.
 */
package app.addresssearch

import address.AddressSearch
import address.suggestion.AddressAutoCompleteHelper
import addresslookup.ViaAddressDismissAction
import analytics.PrebookingViaAddressEvent
import android.app.Application
import app.alerts.PaymentError
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import event.Event
import rd.NavigationParams.FavouriteTypeSelection
import result.PaymentResult
import strings.getString
import events.EventChannel
import usecases.SelectAddressUseCase

class SearchPrebookingConfirmationViaAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: (DomainFavourite) -> Unit,
    private val analyticsTracker: EventChannel,
    private val selectAddressUseCase: SelectAddressUseCase,
    private val dismissAction: ViaAddressDismissAction,
) : SearchAddressViewModel(
    application,
    addressAutoCompleteHelper,
    addressSearch,
    onDismiss,
    onAddFavourite,
    onFavouriteAction
) {

    /**
     * When non-null, this typed text replaces the selected address's description in onSelection,
     * even if the text is empty.
     */
    var searchText: String? = null

    override val title: String
        get() = getString(R.string.generic_header_via)

    /**
     * If the user typed text, the selected address is copied with that text as its description;
     * otherwise it is used unchanged, and it may be null.
     */
    override suspend fun onSelection() {
        val address =
            searchText?.let {
                selectedAddress?.copy(description = it)
            } ?: selectedAddress

        // On success, the via-address dismiss action runs before the screen's own dismissal. On
        // failure, nothing is dismissed yet: a payment error dialog event is posted instead,
        // carrying requestDismiss as its callback.
        when (selectAddressUseCase.execute(address)) {
            is PaymentResult.Success -> {
                dismissAction()
                requestDismiss()
            }

            is PaymentResult.Failure -> {
                dialogEvent.postValue(Event(PaymentError(::requestDismiss, 1)))
            }
        }
    }

    override fun bindCallbacks() {
        trackAsync(analyticsTracker, PrebookingViaAddressEvent)
    }
}
