package og

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface CardRepository
