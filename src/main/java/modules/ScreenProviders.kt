package modules

import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsTracker
import android.app.Application
import bookingcache.BookingCache
import bookinglist.BookingListNavigator
import bookinglistui.BookingListViewModel
import bookingstate.BookingStateUseCase
import configuration.ConfigurationRepository
import driverlocation.DriverLocationUseCase
import fare.FareSummaryUseCase
import location.LocationProvider
import location.LocationServicesChecker
import location.LocationUseCase
import mapui.MapViewModel
import navigation.HomeNavigator
import navigation.TripNavigator
import paymentpreference.PaymentPreferenceUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import ridestate.ActiveRideStateUseCase
import screens.ScreenModule

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object ScreenProviders {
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
     * appCompatComponent is the instance of the R8-merged androidx.appcompat.widget.q_2 that the
     * component passes; what it stands for is not known, so it is taken as Any.
     */
    @JvmStatic
    fun createBookingListViewModel(
        module: ScreenModule,
        application: Application,
        homeNavigator: HomeNavigator,
        driverLocationUseCase: DriverLocationUseCase,
        locationServicesChecker: LocationServicesChecker,
        analyticsTracker: AnalyticsTracker,
        appCompatComponent: Any,
        locationProvider: LocationProvider,
        mapSettings: MapSettings,
        prebookingSettings: PrebookingSettings,
        bookingListNavigator: BookingListNavigator,
        configurationRepository: ConfigurationRepository,
    ): BookingListViewModel = BookingListViewModel(application, homeNavigator, driverLocationUseCase,
        locationServicesChecker, analyticsTracker, appCompatComponent, locationProvider, mapSettings, prebookingSettings,
        bookingListNavigator, configurationRepository)
}
