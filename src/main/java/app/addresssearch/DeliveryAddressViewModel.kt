package app.addresssearch

import address.AddressSearch
import android.app.Application
import androidx.lifecycle.ViewModel
import co.AddressRepository
import nk.DeliveryRepository
import qg.AnalyticsTracker
import yn.DeliveryAddressBack
import yn.DeliveryAddressDismissal
import yn.DeliveryAddressNavigation
import yn.DeliveryAddressSelection

/**
 * Built by app.di.FeatureProviders; no screen of this code shows it yet.
 */
class DeliveryAddressViewModel(
    private val application: Application,
    private val addressRepository: AddressRepository,
    private val addressSearch: AddressSearch,
    private val deliveryAddressNavigation: DeliveryAddressNavigation,
    private val deliveryAddressDismissal: DeliveryAddressDismissal,
    private val deliveryAddressBack: DeliveryAddressBack,
    private val analyticsTracker: AnalyticsTracker,
    private val deliveryRepository: DeliveryRepository,
    private val deliveryAddressSelection: DeliveryAddressSelection,
) : ViewModel()
