package tiphost

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TipHost
