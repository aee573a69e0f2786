package cs

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface RideTrackerTarget
