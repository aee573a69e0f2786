package navigation

import aboutnavigation.AboutNavigator

/**
 * Opens the privacy policy's page (the About screen's onPrivacyPolicyClick).
 */
class AboutNavigation(private val navigator: AboutNavigator) : (String) -> Unit {

    override fun invoke(url: String) {
        navigator.openLink(url)
    }
}
