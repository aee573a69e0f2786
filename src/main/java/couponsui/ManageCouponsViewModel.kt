package couponsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of ManageCouponsFlowActivity, the host of the manage-coupons flow. The activity component builds it.
 */
class ManageCouponsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val navigateToManageCoupons: suspend (NavigationParams) -> Unit,
) : BaseViewModel(application)
