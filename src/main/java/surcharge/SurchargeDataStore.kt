package surcharge

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface SurchargeDataStore
