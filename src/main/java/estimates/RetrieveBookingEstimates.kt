package estimates

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface RetrieveBookingEstimates
