package couponsui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import kotlinx.coroutines.launch
import rd.NavigationParams

/**
 * View model of ManageCouponsFlowActivity, the host of the manage-coupons flow. The activity component builds it.
 */
class ManageCouponsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val navigateToManageCoupons: suspend (NavigationParams) -> Unit,
) : BaseViewModel(application) {

    /** Called once the host's nav host has its view: the flow's graph is set on it. */
    fun onScreenCreated(params: NavigationParams?) {
        viewModelScope.launch { navigateToManageCoupons(params ?: NavigationParams.None) }
    }
}
