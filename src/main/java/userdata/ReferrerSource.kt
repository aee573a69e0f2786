package userdata

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface ReferrerSource
