package navigation

import aboutnavigation.AboutNavigator

/**
 * Opens a screen the About menu leads to (the About screen's onNavigation).
 */
class AboutLinkNavigation(private val navigator: AboutNavigator) : (NavigationTarget) -> Unit {

    override fun invoke(target: NavigationTarget) {
        navigator.navigateTo(target)
    }
}
