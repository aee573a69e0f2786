package zg

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface ContactsProvider
