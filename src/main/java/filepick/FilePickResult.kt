package filepick

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface FilePickResult
