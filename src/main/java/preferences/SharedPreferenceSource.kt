package preferences

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface SharedPreferenceSource
