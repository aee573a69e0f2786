package cardpayments

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface CardPaymentRepository
