package onboardingui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of OnboardingActivity, the host of the onboarding flow. The activity component builds it.
 */
class OnboardingViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val startOnboarding: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
