package wh

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface PickupHelper
