package messages

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface MessageRepository
