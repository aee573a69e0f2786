package aboutnavigation

import android.content.Intent
import android.net.Uri
import navigation.FeedbackTarget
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

    /** Opens what target names: the feedback entry's page. */
    fun navigateTo(target: NavigationTarget) {
        if (target is FeedbackTarget) openLink(target.url)
    }

    /** Closes the About screen. */
    fun goBack() {
        contextProvider.currentActivity()?.finish()
    }
}
