package yn

import cs.RideTrackerMapper

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class TripTrackerDismissal(
    private val rideTrackerMapper: RideTrackerMapper,
)
