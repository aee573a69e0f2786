package rk

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface DriverRideRepository
