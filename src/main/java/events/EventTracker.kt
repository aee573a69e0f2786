package events

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface EventTracker
