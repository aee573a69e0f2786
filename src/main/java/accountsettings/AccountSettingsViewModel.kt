package accountsettings

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dispatch.Dispatchers
import notifications.NotificationRepository
import providers.AccountSettingsLogoutAction
import providers.AccountSettingsProfileProvider
import users.UserRepository

/**
 * The view model that app.di.FeatureModuleProviders builds.
 */
class AccountSettingsViewModel(
    private val application: Application,
    private val accountRepository: AccountRepository,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val dispatchers: Dispatchers,
    private val accountSettingsProfileProvider: AccountSettingsProfileProvider,
    private val accountSettingsLogoutAction: AccountSettingsLogoutAction,
) : AndroidViewModel(application)
