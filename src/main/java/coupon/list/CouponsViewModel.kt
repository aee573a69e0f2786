package coupon.list

import android.app.Application
import androidx.lifecycle.ViewModel
import dm.Dispatcher
import dm.ErrorMapper
import i8.FeatureFlags
import og.CardRepository
import qg.AnalyticsTracker
import uh.SessionRepository
import we.PickupLocationRepository
import yn.CouponsNavigation

/**
 * Built by app.di.FeatureProviders; no screen shows it.
 */
class CouponsViewModel(
    private val application: Application,
    private val cardRepository: CardRepository,
    private val featureFlags: FeatureFlags,
    private val errorMapper: ErrorMapper,
    private val dispatcher: Dispatcher,
    private val couponsNavigation: CouponsNavigation,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionRepository: SessionRepository,
    private val configurationRepository: PickupLocationRepository,
) : ViewModel()
