package settings

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface Settings
