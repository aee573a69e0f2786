package tipsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of TipsActivity, the host of the tips screen. The activity component builds it.
 */
class TipsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openTips: (NavigationParams?) -> Unit,
) : BaseViewModel(application) {

    /**
     * Called once the host view is set: the host view is what shows as the content (0, as
     * BaseViewModel counts).
     */
    fun onScreenCreated() {
        updateVisibility(0)
    }
}
