package qg

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface CrashReporter
