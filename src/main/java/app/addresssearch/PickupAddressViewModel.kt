package app.addresssearch

import address.AddressSearch
import android.app.Application
import booking.BookingFetcher
import co.AddressRepository
import com.belronex.passengerapp.presentation.base.BaseViewModel
import qg.AnalyticsTracker
import we.PickupLocationRepository
import wh.PickupHelper
import yn.PickupAddressConfirmation
import yn.PickupAddressDismissal
import yn.PickupAddressNavigation
import yn.PickupAddressSelection

/**
 * The pickup and destination search of the booking screen's main bottom sheet. Built by
 * app.di.FeatureProviders with what it holds; its search, focus and selection members wait for the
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
) : BaseViewModel(application)
