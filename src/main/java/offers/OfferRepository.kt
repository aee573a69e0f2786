package offers

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface OfferRepository
