package ch

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface PaymentRegistrar
