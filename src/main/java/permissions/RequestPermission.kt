package permissions

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface RequestPermission
