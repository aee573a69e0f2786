package ko

import android.app.Application
import kh.DriverRepository
import qg.AnalyticsTracker
import yk.SessionStore
import yn.AddressSearchDismissal
import yn.AddressSearchNavigation

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class AddressSearchRepository(
    private val application: Application,
    private val addressSearchNavigation: AddressSearchNavigation,
    private val addressSearchDismissal: AddressSearchDismissal,
    private val driverRepository: DriverRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStore: SessionStore,
)
