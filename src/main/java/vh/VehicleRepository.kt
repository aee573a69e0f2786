package vh

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface VehicleRepository
