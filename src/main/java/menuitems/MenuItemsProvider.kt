package menuitems

import accountdisplay.AccountNameFormatter
import android.content.Context
import avatar.AvatarProvider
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
}
