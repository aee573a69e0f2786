package yn

/**
 * Built by app.di.FeatureProviders, which hands it null.
 */
class TipConfirmation(
    private val target: Any?,
)
