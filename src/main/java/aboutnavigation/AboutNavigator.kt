package aboutnavigation

import android.content.Intent
import android.net.Uri
import navigation.NavigationTarget
import provider.ContextProvider
import user.UserLocaleProvider
import usersettings.UserSettingsRepository

/**
 * Navigation of the About screen: the web pages it links to, the screens it leads to, and back.
 */
class AboutNavigator(
    private val contextProvider: ContextProvider,
    private val userSettingsRepository: UserSettingsRepository,
    private val userLocaleProvider: UserLocaleProvider,
) {

    /** Opens the page at url in the app that shows web pages. */
    fun openLink(url: String) {
        val context = contextProvider.context()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun navigateTo(target: NavigationTarget): Unit = TODO("needs the screens the About menu leads to")

    /** Closes the About screen. */
    fun goBack() {
        contextProvider.currentActivity()?.finish()
    }
}
