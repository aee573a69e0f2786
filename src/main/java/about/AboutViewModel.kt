/*
 * View model for the about screen. It starts from a default AboutUiState and, in the background,
 * switches on the feedback item when the stored user qualifies. Clicks, navigation and back
 * presses go to callbacks passed in by the caller.
 */
package about

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.EventChannel
import navigation.NavigationTarget
import appversion.AppVersionUseCase
import legal.LegalLinksUseCase
import preferences.Preferences
import session.SessionStore
import com.belronex.passengerapp.presentation.base.BaseViewModel

class AboutViewModel(
    application: Application,
    val eventLogger: EventChannel,
    val onPrivacyPolicyClick: (String) -> Unit,
    val onTermsAndConditionsClick: (String) -> Unit,
    val onNavigation: (NavigationTarget) -> Unit,
    val remoteConfig: AppVersionUseCase,
    val urlProvider: LegalLinksUseCase,
    val preferences: Preferences,
    val sessionStore: SessionStore,
    val onBackPressed: () -> Unit,
) : BaseViewModel(application) {

    val uiState = MutableStateFlow(AboutUiState())

    init {
        // This runs on the IO dispatcher, off the main thread, because it reads preferences and
        // calls the feedback check. MutableStateFlow.update may be called from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            val user = preferences.user
            // With no stored user, or a user who fails the check, the flag keeps its default from
            // AboutUiState.
            if (user != null && remoteConfig.isFeedbackVisibleForUser(user)) {
                uiState.update { state -> state.copy(isGiveFeedbackVisible = true) }
            }
        }
    }

    /**
     * Closing the screen just invokes the back callback.
     */
    override fun requestClose() {
        onBackPressed()
    }
}
