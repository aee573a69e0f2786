/*
 * Presents the login flow as a Compose screen inside a login scaffold, with a light or dark theme
 * chosen by isDark. The view model is initialised on a fresh creation and again on every new
 * intent, and it retries on each resume. Results for request code 444 go to the view model on an
 * IO coroutine.
 */
package com.belronex.passengerapp.presentation.screens.login

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import com.zoomtaxis.passengerapp.R
import designsystem.LoginScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.BaseLoginActivity
import login.LoginScreen
import login.LoginViewModel
import util.isDark

class LoginActivity : BaseLoginActivity<LoginViewModel>() {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is only seen by the base implementation.
        if (requestCode == 444)
            viewModel.run { viewModelScope.launch(Dispatchers.IO) { handleActivityResult(data) } }
    }

    override fun computeTheme() {
        if (isDark(this)) setTheme(R.style.BaseAppTheme_Login_Dark)
        else setTheme(R.style.BaseAppTheme_Login_Light)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    LoginScaffold {
                        LoginScreen(viewModel)
                    }
                }
            }
        )

        // A restored activity skips this, so init runs once per fresh launch and once per
        // onNewIntent.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent return this one instead of the
        // launch intent.
        setIntent(intent)
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRetry()
    }
}
