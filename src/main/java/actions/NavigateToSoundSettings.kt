package actions

import host.CardHost

/**
 * What the pairing-code check does on a retry; built by app.di.DependencyModule.
 */
class NavigateToSoundSettings(
    private val cardHost: CardHost,
) : () -> Unit {

    override fun invoke(): Unit = TODO("needs the pairing flow's navigation graph")
}
