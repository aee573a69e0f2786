package yn

import zn.CardHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class RatingConfirmation(
    private val cardHost: CardHost,
)
