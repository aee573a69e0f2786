package com.belronex.passengerapp.presentation.screens.booking.addresssearch

import app.addresssearch.SearchDestinationAddressViewModel
import app.addresssearch.SearchPickupAddressViewModel
import app.addresssearch.SearchViaAddressViewModel

/** The pickup's search, opened from the pickup card and the sheet's pickup field. */
class PickupSearchFragment : AddressSearchFragment<SearchPickupAddressViewModel>(SearchPickupAddressViewModel::class.java) {
    override fun inject(component: Any) = (component as AddressSearchFragmentInjector).injectPickupSearch(this)
}

/** The destination's search, opened from the sheet's destination button and field. */
class DestinationSearchFragment :
    AddressSearchFragment<SearchDestinationAddressViewModel>(SearchDestinationAddressViewModel::class.java) {
    override fun inject(component: Any) = (component as AddressSearchFragmentInjector).injectDestinationSearch(this)
}

/** A stop's search, opened from the offer's stop rows; its argument viaId is the stop's index, if it edits one. */
class ViaSearchFragment : AddressSearchFragment<SearchViaAddressViewModel>(SearchViaAddressViewModel::class.java) {
    override fun inject(component: Any) = (component as AddressSearchFragmentInjector).injectViaSearch(this)
}

/** The fragment component is cast to this type to inject the address searches. */
interface AddressSearchFragmentInjector {
    fun injectPickupSearch(fragment: PickupSearchFragment)
    fun injectDestinationSearch(fragment: DestinationSearchFragment)
    fun injectViaSearch(fragment: ViaSearchFragment)
}
