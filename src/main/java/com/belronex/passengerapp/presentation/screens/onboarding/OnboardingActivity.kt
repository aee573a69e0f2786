package com.belronex.passengerapp.presentation.screens.onboarding

import android.os.Bundle
import com.zoomtaxis.passengerapp.R
import onboardingui.OnboardingViewModel

/**
 * Hosts the onboarding flow (name, terms, payment method) in its nav host.
 */
class OnboardingActivity : BaseOnboardingActivity<OnboardingViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }
}
