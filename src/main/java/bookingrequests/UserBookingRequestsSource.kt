package bookingrequests

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface UserBookingRequestsSource
