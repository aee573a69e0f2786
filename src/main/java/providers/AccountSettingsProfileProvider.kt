package providers

import profile.ProfileHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class AccountSettingsProfileProvider(
    private val profileHost: ProfileHost,
)
