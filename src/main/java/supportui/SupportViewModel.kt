package supportui

import analytics.AnalyticsTracker
import android.app.Application
import booking.BookingRepository
import bookingobserver.BookingObserver
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import eta.EtaUseCase
import location.LocationUseCase
import navigation.LiveLocationNavigator
import pickuptime.PickupTimeCalculator
import support.SupportContactUseCase
import support.SupportTopicsUseCase
import vehicleselection.VehicleSelectionUseCase

/**
 * Support for a booking: its topics and the ways to contact support.
 */
class SupportViewModel(
    application: Application,
    private val bookingRepository: BookingRepository,
    private val bookingObserver: BookingObserver,
    private val analyticsTracker: AnalyticsTracker,
    private val pickupTimeCalculator: PickupTimeCalculator,
    private val supportTopicsUseCase: SupportTopicsUseCase,
    private val vehicleSelectionUseCase: VehicleSelectionUseCase,
    private val supportContactUseCase: SupportContactUseCase,
    private val etaUseCase: EtaUseCase,
    private val locationUseCase: LocationUseCase,
    private val liveLocationNavigator: LiveLocationNavigator,
    private val configurationRepository: ConfigurationRepository,
) : BaseViewModel(application)
