/*
 * Tests LoginViewModel.handleActivityResult with a real LoginUseCase over the session, account
 * sync and push token repositories. A result URI carrying a token should start a session and call
 * the completion lambda once. A URI carrying only an error should leave the user signed out, skip
 * the lambda, and set signInFailed, which stays set after onRetry.
 */
package login

import accountapi.AccountApi
import accountapi.AccountService
import accountsync.AccountSyncUseCase
import analytics.AnalyticsDataSource
import analytics.AnalyticsTracker
import android.app.Application
import app.messaging.PushTokenRepository
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import auth.AuthRepository
import auth.SessionRepository
import currentaccount.CurrentAccountRepository
import dm.ErrorMapper
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val session = SessionRepository(application)
    /**
     * Counts calls of the completion lambda, the last constructor argument.
     */
    private var completed = 0
    private val accounts = AccountService(NetworkClient(AccountApi::class.java, Retrofit.Builder()))

    private val viewModel = LoginViewModel(
        application,
        LoginUseCase(AuthRepository(application), session, AccountSyncUseCase(accounts, CurrentAccountRepository()),
            PushTokenRepository(application, session, accounts)),
        {},
        object : ErrorMapper {},
        AnalyticsTracker(AnalyticsDataSource()),
        {},
        { completed++ },
    )

    @Test
    fun theTokenTheSignInPageHandsBackStartsTheSessionAndGoesOn() = runBlocking {
        // The token is read from the query of the result intent's data URI.
        viewModel.handleActivityResult(Intent().setData(Uri.parse("passenger://login?token=abc")))

        assertTrue(session.isLoggedIn())
        assertEquals(1, completed)
        assertFalse(viewModel.signInFailed.value)
    }

    @Test
    fun anAnswerWithoutATokenKeepsTheUserOnTheLoginWithTheFailureShown() = runBlocking {
        viewModel.handleActivityResult(Intent().setData(Uri.parse("passenger://login?error=denied")))

        // With no token in the URI, no session is stored.
        assertFalse(session.isLoggedIn())
        assertEquals(0, completed)
        assertTrue(viewModel.signInFailed.value)
        // onRetry leaves signInFailed set.
        viewModel.onRetry()
        assertTrue(viewModel.signInFailed.value)
    }
}
