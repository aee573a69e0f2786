package tripdetails

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface TripDetailsRepository
