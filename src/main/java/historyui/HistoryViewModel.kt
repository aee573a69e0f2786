package historyui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of HistoryActivity, the host of the history flow. The activity component builds it.
 */
class HistoryViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val startBookingFlow: suspend (NavigationParams?) -> Unit,
) : BaseViewModel(application) {

    /**
     * Called once the host view is set: its nav host shows the history's graph, so the host view
     * is what shows as the content (0, as BaseViewModel counts).
     */
    fun load() {
        updateVisibility(0)
    }
}
