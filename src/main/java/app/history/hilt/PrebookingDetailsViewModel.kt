package app.history.hilt

import aj.PaymentOptionsRepository
import android.app.Application
import bi.BookingRepository
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.Dispatcher
import dm.ErrorMapper
import ei.FavouritesRepository
import em.BookingEventRecorder
import gj.VehicleTypeRepository
import qg.AnalyticsTracker
import qk.FlightTrackingRepository
import we.PickupLocationRepository
import yh.ServiceClient
import yn.EditPrebookingViewModelAdapter
import yn.PrebookingDetailsNavigation

/**
 * The details of an upcoming prebooking, as app/di builds it; the screen that shows it is not
 * built yet.
 */
class PrebookingDetailsViewModel(
    application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val favouritesRepository: FavouritesRepository,
    private val serviceClient: ServiceClient,
    private val bookingRepository: BookingRepository,
    private val vehicleTypeRepository: VehicleTypeRepository,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val flightTrackingRepository: FlightTrackingRepository,
    private val bookingEventRecorder: BookingEventRecorder,
    private val errorMapper: ErrorMapper,
    private val dispatcher: Dispatcher,
    private val configurationRepository: PickupLocationRepository,
    private val editPrebookingAdapter: EditPrebookingViewModelAdapter,
    private val prebookingDetailsNavigation: PrebookingDetailsNavigation,
) : BaseViewModel(application)
