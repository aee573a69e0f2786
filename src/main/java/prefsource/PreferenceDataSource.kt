package prefsource

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PreferenceDataSource
