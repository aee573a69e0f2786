package actions

import host.CardHost

/**
 * Leaves the pairing when its code check is dismissed; built by app.di.DependencyModule.
 */
class RestartActivity(
    private val cardHost: CardHost,
) : suspend () -> Unit {

    override suspend fun invoke() {
        cardHost.onDismissFinalization()
    }
}
