package providers

import app.prebooking.PrebookingEventViewModel

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class PrebookingEventProvider(
    private val prebookingEventViewModel: PrebookingEventViewModel,
)
