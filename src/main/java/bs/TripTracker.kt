package bs

import ah.AddressHelper
import android.app.Application
import app.di.RideNavigator
import fj.PaymentRepository
import kj.TimerProvider
import on.StateStore
import qg.AnalyticsTracker
import rk.TripRepository
import sf.ApiClient
import yn.TripTrackerDismissal
import yn.TripTrackerNavigation

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class TripTracker(
    private val application: Application,
    private val apiClient: ApiClient,
    private val analyticsTracker: AnalyticsTracker,
    private val addressHelper: AddressHelper,
    private val paymentRepository: PaymentRepository,
    private val rideNavigator: RideNavigator,
    private val timerProvider: TimerProvider,
    private val tripRepository: TripRepository,
    private val stateStore: StateStore,
    private val tripTrackerNavigation: TripTrackerNavigation,
    private val tripTrackerDismissal: TripTrackerDismissal,
)
