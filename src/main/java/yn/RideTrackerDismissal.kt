package yn

import cs.RideTrackerTarget

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class RideTrackerDismissal(
    private val rideTrackerTarget: RideTrackerTarget,
)
