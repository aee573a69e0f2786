package navigation

import auth.SessionRepository
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import rd.NavigationParams
import zn.ParcelHost

/**
 * Opens the app where the user belongs: the booking screen once signed in, else the login. The
 * screen that asked (the launcher or the login) closes behind it.
 */
class EntryNavigator(
    private val contextProvider: ContextProvider,
    private val sessionRepository: SessionRepository,
) : ParcelHost {

    override suspend fun start(params: NavigationParams?) {
        val target = if (sessionRepository.isLoggedIn()) BookingActivity::class.java else LoginActivity::class.java
        withContext(Dispatchers.Main) {
            contextProvider.startFlow(target, params)?.finish()
        }
    }
}
