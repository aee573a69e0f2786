package bookingform

import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsTracker
import android.app.Application
import booking.BookingRepository
import booking.navigation.GoToHistoryConfirmationCancellationReasons
import booking.navigation.GoToSetDate
import booking.navigation.GoToSetDestinationAddress
import booking.navigation.GoToSetFlightInfo
import booking.navigation.GoToSetPickupAddress
import booking.navigation.GoToSetVehicle
import booking.navigation.GoToSetViaAddress
import booking.navigation.OnBackFromEditPrebooking
import booking.navigation.OnPreBookingUpdateSucceeded
import bookingcache.BookingCacheUseCase
import bookingobserver.BookingObserver
import bookingstate.BookingStateUseCase
import clock.ClockProvider
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import currentbooking.CurrentBookingUseCase
import fleets.FleetBookingUseCase
import location.LocationPermissionChecker
import location.LocationServicesChecker
import location.LocationUseCase
import modules.PrebookingSettings
import paymentselection.PaymentSelectionUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import ridestate.ActiveRideStateUseCase
import vehicleoptions.VehicleOptionsUseCase

/**
 * The booking form of the home flow: where, when, vehicle and payment of a booking or prebooking.
 */
class BookingFormViewModel(
    application: Application,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsEventsUseCase: AnalyticsEventsUseCase,
    private val bookingObserver: BookingObserver,
    private val bookingRepository: BookingRepository,
    private val bookingCacheUseCase: BookingCacheUseCase,
    private val fleetBookingUseCase: FleetBookingUseCase,
    private val clockProvider: ClockProvider,
    private val prebookingPaymentAuthorizationUseCase: PrebookingPaymentAuthorizationUseCase,
    private val paymentSelectionUseCase: PaymentSelectionUseCase,
    private val vehicleOptionsUseCase: VehicleOptionsUseCase,
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val bookingStateUseCase: BookingStateUseCase,
    private val activeRideStateUseCase: ActiveRideStateUseCase,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val prebookingSettings: PrebookingSettings,
    private val locationServicesChecker: LocationServicesChecker,
    private val locationUseCase: LocationUseCase,
    private val goToSetDate: GoToSetDate,
    private val goToSetPickupAddress: GoToSetPickupAddress,
    private val goToSetDestinationAddress: GoToSetDestinationAddress,
    private val goToSetFlightInfo: GoToSetFlightInfo,
    private val goToSetViaAddress: GoToSetViaAddress,
    private val goToSetVehicle: GoToSetVehicle,
    private val goToCancellationReasons: GoToHistoryConfirmationCancellationReasons,
    private val onPreBookingUpdateSucceeded: OnPreBookingUpdateSucceeded,
    private val onBackFromEditPrebooking: OnBackFromEditPrebooking,
) : BaseViewModel(application)
