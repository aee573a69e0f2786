package modules

import analytics.AnalyticsScreenTracker
import android.app.Application
import booking.navigation.EmptyPlaceholder
import bookingdefaults.BookingDefaultsUseCase
import bookingdraft.BookingDraftUseCase
import bookingobserver.BookingObserver
import configuration.ConfigurationRepository
import driverrating.DriverRatingUseCase
import elnovia.ElnoViaUseCase
import eta.EtaUseCase
import fare.FareEstimateUseCase
import fareui.FareViewModel
import features.FeatureFlagsUseCase
import fleets.FleetBookingUseCase
import flightinfo.FlightInfoUseCase
import location.LocationPermissionChecker
import location.LocationProvider
import location.LocationUseCase
import navigation.BookingNavigator
import paymentmethods.PaymentMethodsUseCase
import pickuptime.PickupTimeCalculator
import prebooking.PrebookingUseCase
import receipts.ReceiptUseCase
import triplocation.TripLocationUseCase
import vehicleselection.VehicleSelectionUseCase

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object ScreenProviders {

    /** The fare view model; the activity component passes its arguments in this order. */
    @JvmStatic
    fun createFareViewModel(
        activityComponent: EmptyPlaceholder,
        application: Application,
        prebookingUseCase: PrebookingUseCase,
        paymentMethodsUseCase: PaymentMethodsUseCase,
        fleetBookingUseCase: FleetBookingUseCase,
        pickupTimeCalculator: PickupTimeCalculator,
        vehicleSelectionUseCase: VehicleSelectionUseCase,
        bookingDraftUseCase: BookingDraftUseCase,
        elnoViaUseCase: ElnoViaUseCase,
        driverRatingUseCase: DriverRatingUseCase,
        flightInfoUseCase: FlightInfoUseCase,
        receiptUseCase: ReceiptUseCase,
        fareEstimateUseCase: FareEstimateUseCase,
        analyticsScreenTracker: AnalyticsScreenTracker,
        configurationRepository: ConfigurationRepository,
        featureFlagsUseCase: FeatureFlagsUseCase,
        bookingObserver: BookingObserver,
        locationUseCase: LocationUseCase,
        locationPermissionChecker: LocationPermissionChecker,
        locationProvider: LocationProvider,
        locationSettings: LocationSettings,
        bookingDefaultsUseCase: BookingDefaultsUseCase,
        etaUseCase: EtaUseCase,
        bookingNavigator: BookingNavigator,
        tripLocationUseCase: TripLocationUseCase,
    ): FareViewModel = FareViewModel(application, prebookingUseCase, paymentMethodsUseCase, fleetBookingUseCase,
        pickupTimeCalculator, vehicleSelectionUseCase, bookingDraftUseCase, elnoViaUseCase, driverRatingUseCase,
        flightInfoUseCase, receiptUseCase, fareEstimateUseCase, analyticsScreenTracker, configurationRepository,
        featureFlagsUseCase, bookingObserver, locationUseCase, locationPermissionChecker, locationProvider,
        locationSettings, bookingDefaultsUseCase, etaUseCase, bookingNavigator, tripLocationUseCase)
}
