package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment

/**
 * The booking screen's pickup and destination search sheet (its layout is fragment_pickup_address,
 * bound by PickupAddressSheetBinding).
 */
class PickupAddressFragment : BaseViewModelFragment<PickupAddressViewModel>(PickupAddressViewModel::class.java) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TODO("the pickup address sheet's screen")
}
