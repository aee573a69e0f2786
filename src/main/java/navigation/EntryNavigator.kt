package navigation

import accountsync.AccountSyncUseCase
import auth.SessionRepository
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import currentaccount.CurrentAccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import rd.NavigationParams
import zn.ParcelHost

/**
 * Opens the app where the user belongs: once signed in, the onboarding while the account hasn't
 * finished it, else the booking screen; without a session, the login. The screen that asked (the
 * launcher or the login) closes behind it.
 */
class EntryNavigator(
    private val contextProvider: ContextProvider,
    private val sessionRepository: SessionRepository,
    private val accountSyncUseCase: AccountSyncUseCase,
    private val currentAccountRepository: CurrentAccountRepository,
) : ParcelHost {

    override suspend fun start(params: NavigationParams?) {
        if (sessionRepository.isLoggedIn()) {
            accountSyncUseCase.sync()
            // The backend refused the token: the session has ended and the login opens.
            if (!sessionRepository.isLoggedIn()) return
        }
        val target = when {
            !sessionRepository.isLoggedIn() -> LoginActivity::class.java
            currentAccountRepository.account?.onboardingCompleted == false -> OnboardingActivity::class.java
            else -> BookingActivity::class.java
        }
        withContext(Dispatchers.Main) {
            contextProvider.startFlow(target, params)?.finish()
        }
    }
}
