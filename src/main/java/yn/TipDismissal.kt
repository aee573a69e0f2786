package yn

/**
 * Built by app.di.FeatureProviders, which hands it null.
 */
class TipDismissal(
    private val target: Any?,
)
