package profile

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface ProfileHost
