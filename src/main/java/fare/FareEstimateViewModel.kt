package fare

import actions.CreateCustomerRequestBody
import actions.IsUserLoggedIn
import actions.LogError
import actions.UpdateUserPropertiesRepository
import address.AddressSearchImpl
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import prefsource.PreferenceDataSource
import security.ProtectRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class FareEstimateViewModel(
    private val app: Application,
    private val protectRepository: ProtectRepository,
    private val addressSearchRepository: AddressSearchImpl,
    private val isUserLoggedIn: IsUserLoggedIn,
    private val updateUserPropertiesRepository: UpdateUserPropertiesRepository,
    private val createCustomerRequestBody: CreateCustomerRequestBody,
    private val authSource: AuthSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val logError: LogError,
) : ViewModel()
