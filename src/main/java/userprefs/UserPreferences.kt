package userprefs

/**
 * A collaborator that app.di.FeatureModuleProviders passes on.
 */
interface UserPreferences
