package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment

/**
 * The booking screen's pickup and destination search sheet (its layout is fragment_pickup_address,
 * bound by PickupAddressSheetBinding), the start destination of the booking graph. The fragment
 * component injects it (PickupAddressFragmentInjector). Until the sheet's fields and suggestions are
 * drawn, its view is an empty frame, so the sheet takes no room over the map.
 */
class PickupAddressFragment : HiltViewModelFragment<PickupAddressViewModel>(PickupAddressViewModel::class.java) {

    override fun inject(component: Any) {
        (component as PickupAddressFragmentInjector).injectPickupAddress(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return FrameLayout(inflater.context)
    }
}

/** The fragment component is cast to this type to inject the pickup sheet. */
interface PickupAddressFragmentInjector {
    fun injectPickupAddress(fragment: PickupAddressFragment)
}
