package kh

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface DriverRepository
