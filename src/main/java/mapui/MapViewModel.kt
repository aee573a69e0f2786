package mapui

import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsTracker
import android.app.Application
import bookingcache.BookingCache
import bookingstate.BookingStateUseCase
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import fare.FareSummaryUseCase
import location.LocationUseCase
import modules.MapSettings
import modules.PrebookingSettings
import navigation.TripNavigator
import paymentpreference.PaymentPreferenceUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import ridestate.ActiveRideStateUseCase

/**
 * The map of the booking and its ride.
 */
class MapViewModel(
    application: Application,
    private val mapSettings: MapSettings,
    private val prebookingSettings: PrebookingSettings,
    private val locationUseCase: LocationUseCase,
    private val paymentPreferenceUseCase: PaymentPreferenceUseCase,
    private val prebookingPaymentAuthorizationUseCase: PrebookingPaymentAuthorizationUseCase,
    private val analyticsEventsUseCase: AnalyticsEventsUseCase,
    private val tripNavigator: TripNavigator,
    private val bookingCache: BookingCache,
    private val analyticsTracker: AnalyticsTracker,
    private val activeRideStateUseCase: ActiveRideStateUseCase,
    private val fareSummaryUseCase: FareSummaryUseCase,
    private val bookingStateUseCase: BookingStateUseCase,
    private val configurationRepository: ConfigurationRepository,
) : BaseViewModel(application)
