package dm

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface PaymentMethodSource
