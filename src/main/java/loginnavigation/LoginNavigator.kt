package loginnavigation

import android.content.Intent
import android.net.Uri
import com.zoomtaxis.passengerapp.R
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import loginrouting.LoginRedirectHandler
import navigation.startFlow
import provider.ContextProvider
import rd.NavigationParams

/**
 * Navigation of the login: the backend's sign-in page, whose answer comes back to the login as
 * the result of request 444, and the way on once signed in.
 */
class LoginNavigator(
    private val contextProvider: ContextProvider,
    private val loginRedirectHandler: LoginRedirectHandler,
) {

    @Suppress("DEPRECATION")
    fun goToSignIn() {
        val activity = contextProvider.currentActivity() ?: return
        val page = Uri.parse(activity.getString(R.string.api_base_url)).buildUpon().appendPath("login").build()
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, page), SIGN_IN_REQUEST)
    }

    /** Opens the login with [params]; with [clearBackStack] the screens below it close. */
    fun goToLogin(clearBackStack: Boolean, params: NavigationParams?) {
        val activity = contextProvider.startFlow(LoginActivity::class.java, params) ?: return
        if (clearBackStack) activity.finishAffinity()
    }

    suspend fun onLoginCompleted() {
        loginRedirectHandler.redirect()
    }

    companion object {
        const val SIGN_IN_REQUEST = 444
    }
}
