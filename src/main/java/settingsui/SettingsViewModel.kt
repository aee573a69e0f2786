package settingsui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notificationsettings.NotificationSettingsUseCase
import rd.NavigationParams
import result.FetchResult
import user.NotificationSetting

/**
 * View model of SettingsActivity: the passenger's notification settings, loaded from the backend
 * and changed there one at a time. The activity component builds it.
 */
class SettingsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openSettings: (NavigationParams?) -> Unit,
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
) : BaseViewModel(application) {

    val notificationSettings = MutableLiveData<List<NotificationSetting>>(emptyList())

    /** Called once the host view is set: the settings load (2 loading, then 0 content or 1 error). */
    fun onScreenCreated() {
        refresh()
    }

    override fun refresh() {
        updateVisibility(2)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = notificationSettingsUseCase.fetch()) {
                is FetchResult.Success -> {
                    notificationSettings.postValue(result.value)
                    updateVisibility(0)
                }
                is FetchResult.Failure -> updateVisibility(1)
            }
        }
    }

    override fun onRetry() = refresh()

    /** Turns the setting [id] on or off on the backend; the list shows what the backend kept. */
    fun onNotificationSettingChanged(id: String, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = notificationSettingsUseCase.setEnabled(id, enabled)
            if (result is FetchResult.Success) {
                notificationSettings.postValue(notificationSettings.value.orEmpty().map { if (it.id == id) result.value else it })
            }
        }
    }
}
