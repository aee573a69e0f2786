package iconcache

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface IconCacheGateway
