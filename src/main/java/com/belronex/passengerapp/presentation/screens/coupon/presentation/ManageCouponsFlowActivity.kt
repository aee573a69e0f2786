package com.belronex.passengerapp.presentation.screens.coupon.presentation

import android.os.Bundle
import com.zoomtaxis.passengerapp.R
import couponsui.ManageCouponsViewModel

/**
 * Hosts the manage-coupons flow (its coupon list screens are not built yet) in its nav host.
 */
class ManageCouponsFlowActivity : BaseManageCouponsFlowActivity<ManageCouponsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_coupons_flow)
    }
}
