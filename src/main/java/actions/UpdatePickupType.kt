package actions

import app.pickup.PickupViewModel

/**
 * Built by app.di.DependencyModule around the pickup view model that a loader took from the current activity.
 */
class UpdatePickupType(
    private val viewModel: PickupViewModel,
)
