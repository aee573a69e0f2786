package deliveryui

import analytics.AnalyticsTracker
import android.app.Application
import availability.BookingAvailabilityUseCase
import bookingcache.BookingCacheUseCase
import bookingobserver.BookingObserver
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import eta.EtaUseCase
import fare.FareEstimateUseCase
import flightinfo.FlightInfoUseCase
import location.LocationPermissionChecker
import location.LocationUseCase
import pickuptime.PickupTimeCalculator
import rd.NavigationParams
import ridestatus.RideStatusUseCase
import vehicleselection.VehicleSelectionUseCase
import vehicletypes.VehicleTypesUseCase

/**
 * View model of the delivery (parcel) order, as the activity component builds it. Its navigation
 * actions all go through the delivery navigator.
 */
class DeliveryViewModel(
    application: Application,
    private val bookingAvailabilityUseCase: BookingAvailabilityUseCase,
    private val bookingObserver: BookingObserver,
    private val vehicleTypesUseCase: VehicleTypesUseCase,
    private val bookingCacheUseCase: BookingCacheUseCase,
    private val pickupTimeCalculator: PickupTimeCalculator,
    private val vehicleSelectionUseCase: VehicleSelectionUseCase,
    private val rideStatusUseCase: RideStatusUseCase,
    private val fareEstimateUseCase: FareEstimateUseCase,
    private val etaUseCase: EtaUseCase,
    private val flightInfoUseCase: FlightInfoUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val locationUseCase: LocationUseCase,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val goToPickupAddress: () -> Unit,
    private val goToDeliveryAddress: () -> Unit,
    private val goToPaymentSelector: () -> Unit,
    private val goToPaymentAuthorization: (String?, String?) -> Unit,
    private val onDeliveryConfirmed: suspend () -> Unit,
    private val goToDateSelection: () -> Unit,
    private val goToEditCardPaymentValidation: (NavigationParams.EditCardParams) -> Unit,
    private val onDeliveryOrderDismissed: suspend () -> Unit,
) : BaseViewModel(application)
