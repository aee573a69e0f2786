package cards

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface CardStore
