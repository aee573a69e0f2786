package bookinglistui

import analytics.AnalyticsTracker
import android.app.Application
import bookinglist.BookingListNavigator
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import driverlocation.DriverLocationUseCase
import location.LocationProvider
import location.LocationServicesChecker
import modules.MapSettings
import modules.PrebookingSettings
import navigation.HomeNavigator

/**
 * The list of the user's bookings, with their drivers on the map.
 */
class BookingListViewModel(
    application: Application,
    private val homeNavigator: HomeNavigator,
    private val driverLocationUseCase: DriverLocationUseCase,
    private val locationServicesChecker: LocationServicesChecker,
    private val analyticsTracker: AnalyticsTracker,
    private val clockProvider: Any,
    private val locationProvider: LocationProvider,
    private val mapSettings: MapSettings,
    private val prebookingSettings: PrebookingSettings,
    private val bookingListNavigator: BookingListNavigator,
    private val configurationRepository: ConfigurationRepository,
) : BaseViewModel(application)
