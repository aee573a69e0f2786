/*
 * Builds MenuViewModel on a real MenuItemsProvider whose user repository fails every call, with a
 * coupons use case that fails and a configuration that has tips off and a failing drive-with-us
 * fetch. After a reload it checks the first two menu items. reloadMenuItems fills
 * menuItemsLiveData asynchronously, so the test polls for up to five seconds, draining the main
 * looper each round. The first two items must be promo codes then tips, with old flags false and
 * true.
 */
package menu

import account.UserAccountRepository
import account.UserProfile
import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import accountdisplay.AccountNameFormatter
import avatar.AvatarProvider
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import coupons.CouponsUseCase
import events.EventChannel
import geo.Coordinates
import menuitems.MenuItemsProvider
import navigation.MenuNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import provider.ContextProvider
import result.FetchResult
import user.UserRepository
import usersettings.UserSettingsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuViewModelTest {

    @Test
    fun aReloadListsPromoCodesAndTipsWhenDriveWithUsIsUnavailable() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Every user call fails, so the provider builds the menu without profile, settings or
        // language data.
        val users = object : UserRepository {
            override suspend fun getNotificationSettings() = FetchResult.Failure()
            override suspend fun updateNotificationSetting(id: String, enabled: Boolean) = FetchResult.Failure()
            override suspend fun getProfile() = FetchResult.Failure()
            override suspend fun getLanguages() = FetchResult.Failure()
            override suspend fun setLanguage(tag: String) = FetchResult.Failure()
            override suspend fun updateEmail(email: String) = FetchResult.Failure()
            override suspend fun resendVerification() = FetchResult.Failure()
            override suspend fun signOut() = FetchResult.Failure()
            override suspend fun deleteAccount() = FetchResult.Failure()
        }
        val viewModel = MenuViewModel(
            app,
            MenuItemsProvider(app, users, MenuNavigator(ContextProvider(app)), AccountNameFormatter(users),
                AvatarProvider(users), UserSettingsRepository(app)),
            object : UserAccountRepository {
                override suspend fun fetchProfile(forceReload: Boolean): FetchResult<UserProfile> = FetchResult.Failure()
            },
            object : EventChannel {
                override suspend fun send(event: AnalyticsEvent) {}
            },
            object : CouponsUseCase {
                override suspend fun execute(): FetchResult<Boolean> = FetchResult.Failure()
            },
            object : ConfigurationRepository {
                override suspend fun getCurrencyCode() = "EUR"
                override suspend fun isAddCardDisabled() = false
                // Tips turned off; the second assertion expects this to set the tips entry's old
                // flag.
                override suspend fun isTipsEnabled() = false
                override suspend fun isViasFeatureEnabled() = false
                // The failing fetch leaves drive-with-us unavailable, which the test name names;
                // only the first two items are checked.
                override suspend fun fetchDriveWithUs(): FetchResult<String> = FetchResult.Failure()
                override suspend fun getLastKnownCoordinates(): Coordinates? = null
            },
        )

        viewModel.reloadMenuItems()
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 10 ms until the items arrive or five seconds pass; on timeout the !! below
        // throws.
        while (viewModel.menuItemsLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        // take(2) keeps the check on the leading promo and tips entries and their order.
        val items = viewModel.menuItemsLiveData.value!!.take(2)
        assertEquals(
            listOf(app.getString(R.string.menu_screen_button_promo_codes), app.getString(R.string.menu_screen_button_tip)),
            items.map { it.title },
        )
        // A failed coupons fetch leaves the promo entry's flag off; tips turned off set the tips entry's flag.
        assertEquals(listOf(false, true), items.map { it.old })
    }
}
