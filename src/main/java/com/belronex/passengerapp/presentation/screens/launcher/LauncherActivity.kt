/*
 * Shows the system splash screen at launch and reloads the view model every time the activity
 * resumes.
 */
package com.belronex.passengerapp.presentation.screens.launcher

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import launcher.BaseLauncherActivity
import launcherui.LauncherViewModel

class LauncherActivity : BaseLauncherActivity<LauncherViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; a false condition lets the splash screen leave as soon as
        // content is ready.
        installSplashScreen().apply {
            setKeepOnScreenCondition { false }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }
}
