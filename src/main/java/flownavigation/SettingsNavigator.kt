package flownavigation

import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import navigation.startFlow
import notificationsettings.NotificationSettingsUseCase
import provider.ContextProvider
import rd.NavigationParams

/**
 * Opens the settings (SettingsActivity) from the activity in the foreground; the params, when
 * there are any, go with it as EXTRA_NAVIGATION_PARAMS. Does nothing when no activity is current.
 */
class SettingsNavigator(
    private val contextProvider: ContextProvider,
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
) {

    fun start(params: NavigationParams?) {
        contextProvider.startFlow(SettingsActivity::class.java, params)
    }
}
