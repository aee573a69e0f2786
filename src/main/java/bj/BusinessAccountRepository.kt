package bj

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface BusinessAccountRepository
