package icons

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface IconGateway
