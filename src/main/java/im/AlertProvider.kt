package im

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface AlertProvider
