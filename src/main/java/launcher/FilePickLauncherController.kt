package launcher

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface FilePickLauncherController
