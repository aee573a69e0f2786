package creditcards

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface CreditCardRepository
