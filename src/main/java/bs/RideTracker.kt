package bs

import android.app.Application
import app.di.RideNavigator
import cl.ClockProvider
import fj.PaymentRepository
import kj.TimerProvider
import on.StateStore
import qg.AnalyticsTracker
import rk.RideRepository
import vh.VehicleRepository
import yn.RideTrackerDismissal
import yn.RideTrackerNavigation

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class RideTracker(
    private val application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val vehicleRepository: VehicleRepository,
    private val paymentRepository: PaymentRepository,
    private val rideNavigator: RideNavigator,
    private val timerProvider: TimerProvider,
    private val rideRepository: RideRepository,
    private val clockProvider: ClockProvider,
    private val stateStore: StateStore,
    private val rideTrackerNavigation: RideTrackerNavigation,
    private val rideTrackerDismissal: RideTrackerDismissal,
)
