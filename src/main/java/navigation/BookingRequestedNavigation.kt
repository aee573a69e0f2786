package navigation

/** Goes on once the paired ride is booked. */
typealias BookingRequestedNavigation = suspend () -> Unit
