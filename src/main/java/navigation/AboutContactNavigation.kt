package navigation

import aboutnavigation.AboutNavigator

/**
 * Opens the terms and conditions' page (the About screen's onTermsAndConditionsClick).
 */
class AboutContactNavigation(private val navigator: AboutNavigator) : (String) -> Unit {

    override fun invoke(url: String) {
        navigator.openLink(url)
    }
}
