package oh

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface SettingsStore
