package ha

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface ViewModelLazies
