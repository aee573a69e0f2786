package bookingdeps

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface Deps
