package rating

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface RatingPrompt
