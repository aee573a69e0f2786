package cards

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface CardDetailsHost
