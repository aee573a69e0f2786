package com.belronex.passengerapp.presentation.screens.menu.about.presentation

import about.AboutViewModel
import android.os.Bundle
import com.zoomtaxis.passengerapp.R

/**
 * Hosts the about screen (its composables are not built yet).
 */
class AboutActivity : BaseAboutActivity<AboutViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }
}
