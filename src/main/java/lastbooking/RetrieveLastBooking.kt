package lastbooking

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface RetrieveLastBooking
