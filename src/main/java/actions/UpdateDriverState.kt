package actions

import driver.DriverViewModel

/**
 * Built by app.di.DependencyModule around the driver view model that a loader took from the current activity.
 */
class UpdateDriverState(
    private val viewModel: DriverViewModel,
)
