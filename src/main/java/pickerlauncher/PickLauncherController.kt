package pickerlauncher

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface PickLauncherController
