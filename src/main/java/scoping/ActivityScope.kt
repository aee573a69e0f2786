package scoping

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface ActivityScope
