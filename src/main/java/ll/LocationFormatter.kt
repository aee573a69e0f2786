package ll

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface LocationFormatter
