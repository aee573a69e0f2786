package actions

import host.CardHost

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class NavigateToSoundSettings(
    private val iconDownloadController: CardHost,
)
