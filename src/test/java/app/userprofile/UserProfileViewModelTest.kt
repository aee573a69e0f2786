/*
 * Drives the user profile view model's retry. On success the rows show the name, phone, add-email
 * prompt and language, each wired to a lambda that records which editor opened. On failure the
 * error view shows and no rows are set. JUnit builds a new instance for each test method, so
 * profile, edited and the view model start fresh every time.
 */
package app.userprofile

import ak.EmailConfirmationUseCase
import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import ck.UserDataRepository
import events.EventChannel
import gh.PreferencesStore
import hn.LanguageSupportChecker
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.FetchResult
import sd.NameDetails
import sd.UserData
import testutil.waitFor
import th.CommunicationLanguagesRepository
import ti.UserAccountRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileViewModelTest {

    /**
     * fetch returns this field at call time and ignores forceRefresh, so a test changes it before
     * calling onRetry.
     */
    private var profile: FetchResult<UserData> = FetchResult.Success(
        UserData(NameDetails("Ada", "Lovelace", "", "", Locale.forLanguageTag("en-GB")))
    )
    /**
     * Holds the label written by the last editor lambda that ran.
     */
    private var edited = ""

    private val viewModel = UserProfileViewModel(
        ApplicationProvider.getApplicationContext(),
        object : UserAccountRepository {
            override suspend fun fetch(forceRefresh: Boolean) = profile
        },
        object : UserDataRepository {},
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) {}
        },
        object : EmailConfirmationUseCase {
            override suspend fun invoke() = FetchResult.Failure()
        },
        object : LanguageSupportChecker {
            override fun isSupported(languageTag: String) = true
        },
        object : CommunicationLanguagesRepository {
            // The offered en-US shares the en language with the profile's en-GB locale.
            override suspend fun fetch() = FetchResult.Success(listOf(Locale.forLanguageTag("en-US")))
        },
        object : PreferencesStore {},
        { edited = "name" },
        { edited = "email" },
        { edited = "language" },
        { edited = "delete" },
    )

    @Test
    fun retryShowsTheProfileRowsWhichOpenTheirEditors() {
        viewModel.onRetry()
        // Waits until the rows are published and the content is visible, because the two may
        // update separately.
        waitFor { viewModel.userFields.value != null && viewModel.getContentVisibility().value == true }

        val rows = viewModel.userFields.value!!
        // Name, phone, the add-email prompt, and the language, whose language matches an offered one.
        assertEquals(4, rows.size)
        assertEquals("Ada Lovelace", rows[0].value)
        assertEquals("Add email", rows[2].value)
        assertEquals(null, rows[2].accessoryIconState)

        rows[0].onItemClick!!()
        assertEquals("name", edited)
        rows[3].onItemClick!!()
        assertEquals("language", edited)
        viewModel.deleteAccountState.value!!.onItemClick()
        assertEquals("delete", edited)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // The next fetch fails, so retrying shows the error.
        profile = FetchResult.Failure()
        viewModel.onRetry()
        waitFor { viewModel.getErrorVisibility().value == true }
        assertEquals(null, viewModel.userFields.value)
    }
}
