package prefholder

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PreferenceHolder
