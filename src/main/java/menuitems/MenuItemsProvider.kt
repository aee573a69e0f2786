package menuitems

import accountdisplay.AccountNameFormatter
import android.content.Context
import avatar.AvatarProvider
import livelocation.LiveLocationStore
import livelocation.PreferencesLiveLocationStore
import navigation.MenuNavigator
import user.UserRepository
import usersettings.UserSettingsRepository

/**
 * What the side menu's entries open: the menu view model holds it as its navigator, and each call
 * goes on to the menu navigator.
 */
class MenuItemsProvider(
    private val context: Context,
    private val userRepository: UserRepository,
    private val menuNavigator: MenuNavigator,
    private val accountNameFormatter: AccountNameFormatter,
    private val avatarProvider: AvatarProvider,
    private val userSettingsRepository: UserSettingsRepository,
) {

    fun startCouponsFlow() = menuNavigator.startCouponsFlow()

    fun openUserProfile() = menuNavigator.openUserProfile()

    fun openTips() = menuNavigator.openTips()

    fun openUrl(url: String) = menuNavigator.openUrl(url)

    fun callSupport() = menuNavigator.callSupport()

    fun startAuthFlow() = menuNavigator.startAuthFlow()

    fun startRideFlow() = menuNavigator.startRideFlow()

    fun startRefreshFlow() = menuNavigator.startRefreshFlow()

    fun startHistory() = menuNavigator.startHistory()

    fun startPaymentMethods() = menuNavigator.startPaymentMethods()

    fun startFavourites() = menuNavigator.startFavourites()

    fun startSettings() = menuNavigator.startSettings()

    fun startAbout() = menuNavigator.startAbout()

    fun startQuestions() = menuNavigator.startQuestions()

    /** Where the passenger's choice of sharing the live location is kept: on the device. */
    val liveLocationStore: LiveLocationStore by lazy { PreferencesLiveLocationStore(context) }
}
