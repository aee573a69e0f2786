package actions

import profilenav.ProfileNavigator

/**
 * Leaves the communication-language screen; built by app.di.DependencyModule.
 */
class OpenLanguageDetail(
    private val profileNavigator: ProfileNavigator,
) : () -> Unit {

    override fun invoke(): Unit = TODO("needs the profile flow's navigation graph")
}
