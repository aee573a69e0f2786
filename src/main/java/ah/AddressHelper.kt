package ah

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface AddressHelper
