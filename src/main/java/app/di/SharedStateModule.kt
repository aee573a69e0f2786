package app.di

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface SharedStateModule
