package nk

/**
 * A collaborator that app.di.ServiceProviders passes on.
 */
interface PrebookingRepository
