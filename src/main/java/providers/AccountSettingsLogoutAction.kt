package providers

import profile.ProfileHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class AccountSettingsLogoutAction(
    private val profileHost: ProfileHost,
)
