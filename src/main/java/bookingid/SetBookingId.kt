package bookingid

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface SetBookingId
