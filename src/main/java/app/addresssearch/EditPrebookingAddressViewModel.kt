package app.addresssearch

import address.AddressSearch
import android.app.Application
import co.AddressRepository
import nk.PrebookingRepository
import qg.AnalyticsTracker
import yn.EditPrebookingAddressBack
import yn.EditPrebookingAddressDismissal
import yn.EditPrebookingAddressNavigation
import yn.EditPrebookingAddressSelection

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class EditPrebookingAddressViewModel(
    private val application: Application,
    private val addressRepository: AddressRepository,
    private val addressSearch: AddressSearch,
    private val addressNavigation: EditPrebookingAddressNavigation,
    private val addressDismissal: EditPrebookingAddressDismissal,
    private val addressBack: EditPrebookingAddressBack,
    private val analyticsTracker: AnalyticsTracker,
    private val prebookingRepository: PrebookingRepository,
    private val addressSelection: EditPrebookingAddressSelection,
)
