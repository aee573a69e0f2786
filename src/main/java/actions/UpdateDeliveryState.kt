package actions

import trip.TripViewModel

/**
 * Built by app.di.DependencyModule around the trip view model that a loader took from the current activity.
 */
class UpdateDeliveryState(
    private val viewModel: TripViewModel,
)
