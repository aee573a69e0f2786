package notifications

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface NotificationRepository
