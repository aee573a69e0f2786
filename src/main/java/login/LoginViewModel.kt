package login

import analytics.AnalyticsTracker
import android.app.Application
import android.content.Intent
import com.belronex.passengerapp.presentation.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import dm.ErrorMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rd.NavigationParams

/**
 * View model of the login: it sends the user to the sign-in page, keeps the session that page
 * hands back and then hands over to the entry flow. A user who is already signed in goes on at once.
 */
class LoginViewModel(
    application: Application,
    private val loginUseCase: LoginUseCase,
    private val goToSignIn: () -> Unit,
    private val errorMapper: ErrorMapper,
    private val analyticsTracker: AnalyticsTracker,
    private val redirect: suspend (NavigationParams?) -> Unit,
    private val completeLogin: suspend () -> Unit,
) : BaseViewModel(application) {

    private val _signInFailed = MutableStateFlow(false)
    val signInFailed: StateFlow<Boolean> = _signInFailed

    fun init() {
        viewModelScope.launch {
            if (loginUseCase.isLoggedIn()) redirect(null)
        }
    }

    fun onSignInClicked() {
        _signInFailed.value = false
        goToSignIn()
    }

    /**
     * The sign-in page answers with a redirect whose query holds the session token; an answer
     * without one leaves the user on the login with the failure shown.
     */
    suspend fun handleActivityResult(data: Intent?) {
        val token = data?.data?.getQueryParameter("token")
        if (token.isNullOrEmpty()) {
            _signInFailed.value = true
            return
        }
        loginUseCase.login(token)
        completeLogin()
    }

    /** The login resumes right after the sign-in page's answer: a failure shown then stays shown. */
    override fun onRetry() = Unit
}
