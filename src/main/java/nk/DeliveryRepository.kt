package nk

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface DeliveryRepository
