package appinfo

import android.content.Context
import buildinfo.BuildInfo
import currentaccount.CurrentAccountRepository
import preferences.Preferences
import result.FetchResult

/**
 * Information about the installed app, and the values the app keeps on this device for it (the
 * About screen's preferences): the signed-in user's id (the current account's), and flags per user
 * or for the device.
 */
class AppInfoProvider(
    context: Context,
    private val applicationInfoRepository: ApplicationInfoRepository,
    private val buildInfo: BuildInfo,
    private val currentAccountRepository: CurrentAccountRepository,
) : Preferences {

    private val values = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    override val user: String?
        get() = currentAccountRepository.account?.id?.ifEmpty { null }

    override suspend fun getBoolean(key: String, userId: String?): FetchResult<Boolean> =
        FetchResult.Success(values.getBoolean(scoped(key, userId), false))

    override suspend fun putBoolean(key: String, userId: String?, value: Boolean) {
        values.edit().putBoolean(scoped(key, userId), value).apply()
    }

    private fun scoped(key: String, userId: String?): String = if (userId == null) key else "$userId.$key"

    private companion object {
        const val FILE = "preferences"
    }
}
