package launcherui

import analytics.AnalyticsInitializer
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rd.NavigationParams

/**
 * View model of the launcher: it starts no screen of its own but hands over to the entry flow,
 * which decides where the app opens.
 */
class LauncherViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val startEntryFlow: suspend (NavigationParams?) -> Unit,
    private val analyticsInitializer: AnalyticsInitializer,
) : BaseViewModel(application) {

    /**
     * Analytics is prepared before the entry flow starts, so the first screen's events are
     * tracked. The launcher carries no navigation params of its own.
     */
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsInitializer.initialize()
            startEntryFlow(null)
        }
    }
}
