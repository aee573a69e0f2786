package providers

import app.prebooking.PrebookingEventViewModel

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class PrebookingEventProvider(
    private val prebookingEventViewModel: PrebookingEventViewModel,
)
