package cz

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface DriverScreenModule
