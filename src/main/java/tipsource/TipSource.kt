package tipsource

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TipSource
