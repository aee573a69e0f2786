package app.pickup

/** The analytics collaborator app.di.DependencyModule passes to the pickup view model. */
typealias Analytics = metrics.MetricsTracker
