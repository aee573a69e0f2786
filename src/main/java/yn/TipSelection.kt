package yn

/**
 * Built by app.di.FeatureProviders, which hands it null.
 */
class TipSelection(
    private val target: Any?,
)
