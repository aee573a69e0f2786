package c0

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface MainScreenModule
