package userprops

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface UserPropertyRepository
