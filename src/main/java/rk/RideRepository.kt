package rk

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface RideRepository
