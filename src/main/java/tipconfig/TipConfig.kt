package tipconfig

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TipConfig
