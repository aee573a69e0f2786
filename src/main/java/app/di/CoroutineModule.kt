package app.di

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface CoroutineModule
