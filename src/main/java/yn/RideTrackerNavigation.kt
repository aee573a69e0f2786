package yn

import cs.RideTrackerTarget

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class RideTrackerNavigation(
    private val rideTrackerTarget: RideTrackerTarget,
)
