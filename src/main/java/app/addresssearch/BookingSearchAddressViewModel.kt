package app.addresssearch

import address.AddressSearch
import address.suggestion.AddressAutoCompleteHelper
import android.app.Application
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.zoomtaxis.passengerapp.R
import currentbooking.CurrentBookingRepository
import currentbooking.CurrentBookingUseCase
import rd.NavigationParams.FavouriteTypeSelection
import strings.getString

/**
 * The booking's address searches: the address the passenger chooses goes onto the booking being
 * made (the current booking, saved through [saveBooking]), then [onAddressSet] moves on.
 */
abstract class BookingSearchAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: ((DomainFavourite) -> Unit)?,
    private val currentBooking: CurrentBookingRepository,
    private val saveBooking: CurrentBookingUseCase,
    private val onAddressSet: suspend (BookingState) -> Unit,
) : SearchAddressViewModel(application, addressAutoCompleteHelper, addressSearch, onDismiss, onAddFavourite, onFavouriteAction) {

    /** The booking with [address] in the place this search sets. */
    abstract fun BookingState.with(address: DomainAddress): BookingState

    /** A selection that found no address (null) changes nothing. */
    override suspend fun onSelection() {
        val address = selectedAddress ?: return
        val state = (currentBooking.bookingState ?: BookingState()).with(address).let { booking ->
            booking.copy(addresses = listOfNotNull(booking.pickup) + booking.stops.orEmpty() + listOfNotNull(booking.destination))
        }
        saveBooking.save(state)
        onAddressSet(state)
    }

    override fun bindCallbacks() {
        publishState()
    }
}

/** The pickup search: the chosen address becomes the pickup, as the passenger set it. */
class SearchPickupAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: ((DomainFavourite) -> Unit)?,
    currentBooking: CurrentBookingRepository,
    saveBooking: CurrentBookingUseCase,
    onAddressSet: suspend (BookingState) -> Unit,
) : BookingSearchAddressViewModel(
    application, addressAutoCompleteHelper, addressSearch, onDismiss, onAddFavourite, onFavouriteAction,
    currentBooking, saveBooking, onAddressSet,
) {
    override val title: String get() = getString(R.string.generic_header_pickup)

    override fun BookingState.with(address: DomainAddress) = copy(pickup = address, isPickupEdited = true)
}

/** The destination search: the chosen address becomes the destination. */
class SearchDestinationAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: ((DomainFavourite) -> Unit)?,
    currentBooking: CurrentBookingRepository,
    saveBooking: CurrentBookingUseCase,
    onAddressSet: suspend (BookingState) -> Unit,
) : BookingSearchAddressViewModel(
    application, addressAutoCompleteHelper, addressSearch, onDismiss, onAddFavourite, onFavouriteAction,
    currentBooking, saveBooking, onAddressSet,
) {
    override val title: String get() = getString(R.string.generic_header_destination)

    override fun BookingState.with(address: DomainAddress) = copy(destination = address)
}

/**
 * A stop's search: the chosen address replaces the stop at [stopIndex], or is added after the
 * other stops (between them and the destination) when the index names none.
 */
class SearchViaAddressViewModel(
    application: Application,
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    addressSearch: AddressSearch,
    onDismiss: () -> Unit,
    onAddFavourite: (FavouriteTypeSelection) -> Unit,
    onFavouriteAction: ((DomainFavourite) -> Unit)?,
    currentBooking: CurrentBookingRepository,
    saveBooking: CurrentBookingUseCase,
    onAddressSet: suspend (BookingState) -> Unit,
    private val stopIndex: Int?,
) : BookingSearchAddressViewModel(
    application, addressAutoCompleteHelper, addressSearch, onDismiss, onAddFavourite, onFavouriteAction,
    currentBooking, saveBooking, onAddressSet,
) {
    override val title: String get() = getString(R.string.generic_header_via)

    override fun BookingState.with(address: DomainAddress): BookingState {
        val stops = stops.orEmpty()
        return copy(stops = if (stopIndex != null && stopIndex in stops.indices) {
            stops.toMutableList().apply { set(stopIndex, address) }
        } else {
            stops + address
        })
    }
}
