package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import android.app.Application
import androidx.lifecycle.ViewModel
import app.addresssearch.LocationSearchFlow
import app.pickup.PickupViewModel
import qg.AnalyticsTracker

/**
 * Built by app.di.FeatureProviders; no screen of this code shows it yet.
 */
class MainBottomSheetViewModel(
    private val application: Application,
    private val pickupViewModel: PickupViewModel,
    private val locationSearchFlow: LocationSearchFlow,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel()
