package actions

import profilenav.ProfileNavigator

/**
 * Opens the profile; built by app.di.DependencyModule.
 */
class OpenProfileDetail(
    private val profileNavigator: ProfileNavigator,
) : () -> Unit {

    override fun invoke() {
        profileNavigator.start(null)
    }
}
