package pushconvert

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PushNotificationConverter
