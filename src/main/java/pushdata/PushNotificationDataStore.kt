package pushdata

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PushNotificationDataStore
