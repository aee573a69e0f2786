package confirmation

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface ConfirmBooking
