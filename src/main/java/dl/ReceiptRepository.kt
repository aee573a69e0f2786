package dl

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface ReceiptRepository
