package history

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface BookingsViewModel
