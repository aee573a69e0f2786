package bookingform

import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsScreenTracker
import android.app.Application
import booking.BookingRepository
import booking.navigation.GoToEditPrebookingDateSelection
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
import navigation.GoToEditPrebookingCancellationReasons
import navigation.GoToEditPrebookingDestinationAddress
import navigation.GoToEditPrebookingFlightInfo
import navigation.GoToEditPrebookingPickupAddress
import navigation.GoToEditPrebookingVehicle
import navigation.GoToEditPrebookingViaAddress
import navigation.OnBackFromPrebookingEdit
import navigation.OnEditPrebookingUpdateSucceeded
import paymentselection.PaymentSelectionUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import ridestate.RideStateUseCase
import vehicleoptions.VehicleOptionsUseCase

/**
 * The booking form in the edit-prebooking flow, as the activity component builds it (id 20): the
 * form of [BookingFormViewModel] over the booking repository, routed through the booking navigator.
 * app.prebooking.EditPrebookingViewModel, the abstract base of the edit screen, is another class:
 * its dependencies are not the ones the component passes.
 */
class EditPrebookingViewModel(
    application: Application,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsScreenTracker: AnalyticsScreenTracker,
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
    private val rideStateUseCase: RideStateUseCase,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val prebookingSettings: PrebookingSettings,
    private val locationServicesChecker: LocationServicesChecker,
    private val locationUseCase: LocationUseCase,
    private val goToDate: GoToEditPrebookingDateSelection,
    private val goToPickupAddress: GoToEditPrebookingPickupAddress,
    private val goToDestinationAddress: GoToEditPrebookingDestinationAddress,
    private val goToFlightInfo: GoToEditPrebookingFlightInfo,
    private val goToViaAddress: GoToEditPrebookingViaAddress,
    private val goToVehicle: GoToEditPrebookingVehicle,
    private val goToCancellationReasons: GoToEditPrebookingCancellationReasons,
    private val onUpdateSucceeded: OnEditPrebookingUpdateSucceeded,
    private val onBack: OnBackFromPrebookingEdit,
) : BaseViewModel(application)
