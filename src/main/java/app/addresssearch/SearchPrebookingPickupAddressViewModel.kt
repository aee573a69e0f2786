/*
 * Configures the shared search screen for choosing a pickup address during prebooking. The header
 * title comes from a pickup string resource, and bindCallbacks, which onRetry runs again, sends
 * the search-opened analytics event. Once an address is chosen, it is confirmed in the pickup
 * repository, the confirmation callback runs, and the screen is dismissed.
 */
package app.addresssearch

import android.app.Application
import address.AddressSearch
import address.suggestion.AddressAutoCompleteHelper
import events.EventChannel
import app.analytics.events.PrebookingPickupSearchOpenedEvent
import rd.NavigationParams.FavouriteTypeSelection
import app.pickup.PickupAddressRepository
import strings.getString
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R

/**
 * A subclass that allows to configure and manage search of pickup address during the prebooking flow
 */
class SearchPrebookingPickupAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressesSearchUseCase: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: (DomainFavourite) -> Unit,
    val pickupAnalytics: EventChannel,
    val pickupRepository: PickupAddressRepository,
    val pickupConfirmation: () -> Unit,
) : SearchAddressViewModel(
    application,
    addressAutoCompleteHelper,
    addressesSearchUseCase,
    onDismiss,
    onAddFavourite,
    onFavouriteAction
) {

    override val title: String
        get() = getString(R.string.generic_header_pickup)

    override suspend fun onSelection() {
        // The repository receives selectedAddress, which can be null if a null address was set,
        // before the confirmation callback and the dismissal run.
        pickupRepository.confirm(selectedAddress)
        pickupConfirmation()
        requestDismiss()
    }

    override fun bindCallbacks() {
        trackAsync(pickupAnalytics, PrebookingPickupSearchOpenedEvent)
    }
}
