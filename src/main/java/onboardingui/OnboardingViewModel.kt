package onboardingui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import currentaccount.CurrentAccountRepository
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of OnboardingActivity, the host of the onboarding flow. The activity component builds it.
 */
class OnboardingViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val startOnboarding: (NavigationParams?) -> Unit,
    private val currentAccountRepository: CurrentAccountRepository,
) : BaseViewModel(application) {

    /** The step the onboarding opens at: the first one the signed-in account hasn't done. */
    fun firstStep(): Int {
        val account = currentAccountRepository.account
        return when {
            account == null || account.firstName.isBlank() || account.lastName.isBlank() -> R.id.onboarding_name
            !account.termsAccepted -> R.id.onboarding_terms
            else -> R.id.onboarding_payment_method
        }
    }
}
