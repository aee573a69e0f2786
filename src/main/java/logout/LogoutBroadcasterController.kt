package logout

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface LogoutBroadcasterController
