package prebooking

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface PrebookingFlow
