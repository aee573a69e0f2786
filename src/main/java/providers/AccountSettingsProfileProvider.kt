package providers

import profile.ProfileHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class AccountSettingsProfileProvider(
    private val profileHost: ProfileHost,
)
