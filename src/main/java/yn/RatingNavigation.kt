package yn

import zn.CardHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class RatingNavigation(
    private val cardHost: CardHost,
)
