package metrics

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface MetricsTracker
