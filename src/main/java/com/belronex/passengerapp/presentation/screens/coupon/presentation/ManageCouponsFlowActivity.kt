package com.belronex.passengerapp.presentation.screens.coupon.presentation

import android.os.Bundle
import com.zoomtaxis.passengerapp.R
import couponsui.ManageCouponsViewModel
import navigation.navigationParams

/**
 * Hosts the manage-coupons flow (the coupon list) in its nav host.
 */
class ManageCouponsFlowActivity : BaseManageCouponsFlowActivity<ManageCouponsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_coupons_flow)
    }

    /** The nav host has its view by now: the flow's graph is set on it. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.onScreenCreated(navigationParams)
    }
}
