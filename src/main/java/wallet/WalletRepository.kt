package wallet

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface WalletRepository
