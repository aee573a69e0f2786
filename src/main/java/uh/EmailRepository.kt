package uh

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface EmailRepository
