package fareui

import analytics.AnalyticsScreenTracker
import android.app.Application
import bookingdefaults.BookingDefaultsUseCase
import bookingdraft.BookingDraftUseCase
import bookingobserver.BookingObserver
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import driverrating.DriverRatingUseCase
import elnovia.ElnoViaUseCase
import eta.EtaUseCase
import fare.FareEstimateUseCase
import features.FeatureFlagsUseCase
import fleets.FleetBookingUseCase
import flightinfo.FlightInfoUseCase
import location.LocationPermissionChecker
import location.LocationProvider
import location.LocationUseCase
import modules.LocationSettings
import navigation.BookingNavigator
import paymentmethods.PaymentMethodsUseCase
import pickuptime.PickupTimeCalculator
import prebooking.PrebookingUseCase
import receipts.ReceiptUseCase
import triplocation.TripLocationUseCase
import vehicleselection.VehicleSelectionUseCase

/**
 * View model of the fare screen, as ScreenProviders.createFareViewModel builds it.
 */
class FareViewModel(
    application: Application,
    private val prebookingUseCase: PrebookingUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val fleetBookingUseCase: FleetBookingUseCase,
    private val pickupTimeCalculator: PickupTimeCalculator,
    private val vehicleSelectionUseCase: VehicleSelectionUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val elnoViaUseCase: ElnoViaUseCase,
    private val driverRatingUseCase: DriverRatingUseCase,
    private val flightInfoUseCase: FlightInfoUseCase,
    private val receiptUseCase: ReceiptUseCase,
    private val fareEstimateUseCase: FareEstimateUseCase,
    private val analyticsScreenTracker: AnalyticsScreenTracker,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagsUseCase: FeatureFlagsUseCase,
    private val bookingObserver: BookingObserver,
    private val locationUseCase: LocationUseCase,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationProvider: LocationProvider,
    private val locationSettings: LocationSettings,
    private val bookingDefaultsUseCase: BookingDefaultsUseCase,
    private val etaUseCase: EtaUseCase,
    private val bookingNavigator: BookingNavigator,
    private val tripLocationUseCase: TripLocationUseCase,
) : BaseViewModel(application)
