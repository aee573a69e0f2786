package navigation

import aboutnavigation.AboutNavigator

/**
 * Closes the About screen (its onBackPressed).
 */
class AboutBackNavigation(private val navigator: AboutNavigator) : () -> Unit {

    override fun invoke() {
        navigator.goBack()
    }
}
