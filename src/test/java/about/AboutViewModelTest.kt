/*
 * Builds AboutViewModel by hand under Robolectric from real collaborators over the test
 * Application, then checks that a close request finishes the activity on screen. The
 * ContextProvider is hooked into the application's activity lifecycle callbacks first, and one
 * navigator built on it backs every navigation argument. The activity is then created, and the
 * view model is assembled with one ApplicationInfoRepository shared by the version and info parts.
 * The assertion depends on that order, since the provider can only hand the navigator an activity
 * whose lifecycle it has seen.
 */
package about

import aboutnavigation.AboutNavigator
import analytics.AnalyticsDataSource
import analytics.AnalyticsTracker
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import appinfo.AppInfoProvider
import appinfo.ApplicationInfoRepository
import appversion.AppVersionProvider
import appversion.AppVersionUseCase
import app.links.PrivacyPolicyUrlProvider
import app.links.TermsUrlProvider
import buildinfo.BuildInfo
import legal.LegalLinksUseCase
import navigation.AboutBackNavigation
import navigation.AboutContactNavigation
import navigation.AboutLinkNavigation
import navigation.AboutNavigation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import provider.ContextProvider
import settings.AppSettingsImpl
import testutil.EuroConfiguration
import user.UserLocaleProvider
import usersettings.UserSettingsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutViewModelTest {

    @Test
    fun dismissFinishesTheScreen() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val contextProvider = ContextProvider(application)
        // This must happen before buildActivity. Callbacks only reach listeners registered at the
        // time, so registering later would miss the new activity's creation.
        application.registerActivityLifecycleCallbacks(contextProvider)
        // setup() drives the activity through create, start, resume and visible, so it is the
        // resumed activity when the view model asks to close.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A single instance feeds AppVersionUseCase, AppInfoProvider and AppVersionProvider, so
        // all three read the same application info.
        val infoRepository = ApplicationInfoRepository(application)
        val navigator = AboutNavigator(contextProvider, UserSettingsRepository(application), UserLocaleProvider(contextProvider))
        // The arguments in the activity component's order.
        val viewModel = AboutViewModel(application, AnalyticsTracker(AnalyticsDataSource()), AboutNavigation(navigator),
            AboutContactNavigation(navigator), AboutLinkNavigation(navigator), AppVersionUseCase(infoRepository, EuroConfiguration),
            LegalLinksUseCase(EuroConfiguration, TermsUrlProvider(application, AppSettingsImpl(application)),
                PrivacyPolicyUrlProvider(application, AppSettingsImpl(application))), AppInfoProvider(application, infoRepository, BuildInfo(), currentaccount.CurrentAccountRepository()),
            AppVersionProvider(infoRepository), AboutBackNavigation(navigator))

        // No looper is idled between the request and the check, so the close has to reach the
        // activity straight away for isFinishing to be true.
        viewModel.requestClose()

        assertTrue(activity.isFinishing)
    }
}
