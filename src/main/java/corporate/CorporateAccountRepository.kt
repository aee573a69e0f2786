package corporate

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface CorporateAccountRepository
