package kj

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface TimerProvider
