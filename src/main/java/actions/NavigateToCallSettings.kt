package actions

import host.CardHost

/**
 * What the pairing-code check does once paired: on to the destination; built by app.di.DependencyModule.
 */
class NavigateToCallSettings(
    private val cardHost: CardHost,
) : () -> Unit {

    override fun invoke() {
        cardHost.goToDestination()
    }
}
