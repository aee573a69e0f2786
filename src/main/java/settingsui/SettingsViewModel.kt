package settingsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of SettingsActivity, the host of the settings. The activity component builds it.
 */
class SettingsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openSettings: (NavigationParams?) -> Unit,
) : BaseViewModel(application) {

    /**
     * Called once the host view is set. The settings's own screens aren't built yet, so the
     * host view is what shows as the content (0, as BaseViewModel counts).
     */
    fun onScreenCreated() {
        updateVisibility(0)
    }
}
