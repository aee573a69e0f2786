package uo

import android.app.Application
import app.di.RideNavigator
import androidx.lifecycle.ViewModel
import fj.PaymentRepository
import kj.TimerProvider
import on.StateStore
import qg.AnalyticsTracker
import rk.DriverRideRepository
import vh.VehicleRepository
import yn.DriverNavigation
import yn.DriverPaymentAdapter

/**
 * Built by app.di.FeatureProviders.
 */
class DriverViewModel(
    private val application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val vehicleRepository: VehicleRepository,
    private val paymentRepository: PaymentRepository,
    private val rideNavigator: RideNavigator,
    private val timerProvider: TimerProvider,
    private val driverRideRepository: DriverRideRepository,
    private val stateStore: StateStore,
    private val driverPaymentAdapter: DriverPaymentAdapter,
    private val driverNavigation: DriverNavigation,
) : ViewModel()
