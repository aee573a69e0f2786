package settingsalternate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import providers.SettingsAlternateBookingProvider

/**
 * The view model that app.di.FeatureModuleProviders builds.
 */
class SettingsAlternateViewModel(
    private val application: Application,
    private val settingsAlternateBookingProvider: SettingsAlternateBookingProvider,
) : AndroidViewModel(application)
