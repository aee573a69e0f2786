package actions

import profilenav.ProfileNavigator

/**
 * The profile flow's log-out step; built by app.di.DependencyModule.
 */
class ProfileLogOut(
    private val profileNavigator: ProfileNavigator,
) : () -> Unit {

    override fun invoke(): Unit = TODO("needs the profile flow's log-out screen")
}
