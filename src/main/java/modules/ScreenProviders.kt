/*
 * Builds three screen view models, fare, map and booking list, each by passing every argument
 * after the first straight to the view model's constructor in the order the parameters are
 * declared. The object keeps no state and creates a new view model on each call, so any reuse or
 * scoping is up to the caller. The map and booking list builders both take MapSettings,
 * PrebookingSettings and ConfigurationRepository, so one instance of each can be handed to both
 * screens. Here ScreenModule resolves through the explicit import to screens.ScreenModule, the
 * same type the modules alias names.
 */
package modules

import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsScreenTracker
import analytics.AnalyticsTracker
import android.app.Application
import booking.navigation.EmptyPlaceholder
import bookingcache.BookingCache
import bookingdefaults.BookingDefaultsUseCase
import bookingdraft.BookingDraftUseCase
import bookinglist.BookingListNavigator
import bookinglistui.BookingListViewModel
import bookingobserver.BookingObserver
import bookingstate.BookingStateUseCase
import configuration.ConfigurationRepository
import driverlocation.DriverLocationUseCase
import driverrating.DriverRatingUseCase
import elnovia.ElnoViaUseCase
import eta.EtaUseCase
import fare.FareEstimateUseCase
import fare.FareSummaryUseCase
import fareui.FareViewModel
import features.FeatureFlagsUseCase
import fleets.FleetBookingUseCase
import flightinfo.FlightInfoUseCase
import location.LocationPermissionChecker
import location.LocationProvider
import location.LocationServicesChecker
import location.LocationUseCase
import mapui.MapViewModel
import navigation.BookingNavigator
import navigation.HomeNavigator
import navigation.TripNavigator
import paymentmethods.PaymentMethodsUseCase
import paymentpreference.PaymentPreferenceUseCase
import pickuptime.PickupTimeCalculator
import prebooking.PrebookingUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import receipts.ReceiptUseCase
import ridestate.ActiveRideStateUseCase
import screens.ScreenModule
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

    /**
     * Forwards fourteen arguments to MapViewModel, from application to configurationRepository, in
     * declared order. Every parameter is non-null, and Kotlin checks non-null parameters of public
     * functions at runtime. A null coming from Java therefore fails on entry, before any view
     * model is built. Because callers pass these arguments by position, reordering or adding
     * parameters here changes what every caller must supply.
     */
    @JvmStatic
    fun createMapViewModel(
        module: ScreenModule,
        application: Application,
        mapSettings: MapSettings,
        prebookingSettings: PrebookingSettings,
        locationUseCase: LocationUseCase,
        paymentPreferenceUseCase: PaymentPreferenceUseCase,
        prebookingPaymentAuthorizationUseCase: PrebookingPaymentAuthorizationUseCase,
        analyticsEventsUseCase: AnalyticsEventsUseCase,
        tripNavigator: TripNavigator,
        bookingCache: BookingCache,
        analyticsTracker: AnalyticsTracker,
        activeRideStateUseCase: ActiveRideStateUseCase,
        fareSummaryUseCase: FareSummaryUseCase,
        bookingStateUseCase: BookingStateUseCase,
        configurationRepository: ConfigurationRepository,
    ): MapViewModel = MapViewModel(application, mapSettings, prebookingSettings, locationUseCase, paymentPreferenceUseCase,
        prebookingPaymentAuthorizationUseCase, analyticsEventsUseCase, tripNavigator, bookingCache, analyticsTracker,
        activeRideStateUseCase, fareSummaryUseCase, bookingStateUseCase, configurationRepository)

    /**
     * Forwards eleven arguments to BookingListViewModel in declared order. clockProvider is typed
     * Any, so any object the caller supplies is accepted here and reaches the constructor as it
     * is. Like the map builder, this one takes MapSettings and PrebookingSettings as well as the
     * location provider and configuration repository.
     */
    @JvmStatic
    fun createBookingListViewModel(
        module: ScreenModule,
        application: Application,
        homeNavigator: HomeNavigator,
        driverLocationUseCase: DriverLocationUseCase,
        locationServicesChecker: LocationServicesChecker,
        analyticsTracker: AnalyticsTracker,
        clockProvider: Any,
        locationProvider: LocationProvider,
        mapSettings: MapSettings,
        prebookingSettings: PrebookingSettings,
        bookingListNavigator: BookingListNavigator,
        configurationRepository: ConfigurationRepository,
    ): BookingListViewModel = BookingListViewModel(application, homeNavigator, driverLocationUseCase,
        locationServicesChecker, analyticsTracker, clockProvider, locationProvider, mapSettings, prebookingSettings,
        bookingListNavigator, configurationRepository)
}
