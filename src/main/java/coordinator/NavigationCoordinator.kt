package coordinator

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface NavigationCoordinator
