package fare

import actions.NavigateErrorToSearch
import actions.NavigateMapClick
import actions.NavigateToHome
import actions.NavigateToPickupScreen
import address.AddressSearchImpl
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import booking.BookingFetcherImpl
import pickuplocation.PickupLocationRepository
import preferences.SharedPreferenceSource
import security.ProtectRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class FareDetailsViewModel(
    private val app: Application,
    private val protectRepository: ProtectRepository,
    private val addressSearchRepository: AddressSearchImpl,
    private val sharedPreferenceSource: SharedPreferenceSource,
    private val bookingFetcher: BookingFetcherImpl,
    private val authSource: AuthSource,
    private val configurationRepository: PickupLocationRepository,
    private val navigateErrorToSearch: NavigateErrorToSearch,
    private val navigateToHome: NavigateToHome,
    private val navigateToPickupScreen: NavigateToPickupScreen,
    private val navigateMapClick: NavigateMapClick,
) : ViewModel()
