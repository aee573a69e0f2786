package yn

import zn.CardHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class RatingDismissal(
    private val cardHost: CardHost,
)
