package com.belronex.passengerapp.presentation.screens.onboarding

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zoomtaxis.passengerapp.R
import onboardingui.OnboardingViewModel

/**
 * Hosts the onboarding flow (name, terms, payment method) in its nav host, starting at the first
 * step the account hasn't done.
 */
class OnboardingActivity : BaseOnboardingActivity<OnboardingViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val navController = (supportFragmentManager.findFragmentById(R.id.activity_onboarding_nav_host) as NavHostFragment).navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_onboarding).apply {
            setStartDestination(viewModel.firstStep())
        }
    }
}
