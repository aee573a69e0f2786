package app.history.hilt

import aj.PaymentOptionsRepository
import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.di2.SingletonComponentImpl
import app.prebooking.BackendBookingCanceller
import app.prebooking.BasePreBookingViewModel
import app.prebooking.BookingCanceller
import bi.BookingRepository
import booking.BookingState
import bookinghistory.BookingHistoryRepository
import configuration.ConfigurationRepository
import dagger.hilt.internal.GeneratedComponentManager
import details.DetailsRepository
import dm.Dispatcher
import dm.ErrorMapper
import domain.event.DomainEvent
import editing.EditableDetails
import ei.FavouritesRepository
import em.BookingEventRecorder
import gj.VehicleTypeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pricing.PricingRepository
import qg.AnalyticsTracker
import qk.FlightTrackingRepository
import result.FetchResult
import result.PaymentResult
import trip.TripRepository
import we.PickupLocationRepository
import yh.ServiceClient
import yn.EditPrebookingViewModelAdapter
import yn.PrebookingDetailsNavigation

/**
 * The details of an upcoming prebooking, loaded from the backend by the id its screen is given;
 * HistoryPrebookingDetailsFragment shows it. Its base draws the add-to-calendar button, which
 * inserts the ride into the calendar; edit opens the edit-prebooking screen; cancel, once
 * confirmed, cancels the prebooking on the backend and returns to the list.
 */
class PrebookingDetailsViewModel(
    application: Application,
    private val bookingHistoryRepository: BookingHistoryRepository,
    configurationRepository: ConfigurationRepository,
    private val bookingCanceller: BookingCanceller,
    private val goToEditPrebooking: () -> Unit,
    private val onCancelled: () -> Unit,
) : BasePreBookingViewModel(
    application, NoDetails, NoDetails, NoPricing, NoTrip, configurationRepository, onSave = {}, errorMapper = { it }, onDismiss = {},
) {

    /** The signature app.di.CoreProviders builds it with; the bookings come from the singleton's repository. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        application: Application,
        analyticsTracker: AnalyticsTracker,
        favouritesRepository: FavouritesRepository,
        serviceClient: ServiceClient,
        bookingRepository: BookingRepository,
        vehicleTypeRepository: VehicleTypeRepository,
        paymentOptionsRepository: PaymentOptionsRepository,
        flightTrackingRepository: FlightTrackingRepository,
        bookingEventRecorder: BookingEventRecorder,
        errorMapper: ErrorMapper,
        dispatcher: Dispatcher,
        configurationRepository: PickupLocationRepository,
        editPrebookingAdapter: EditPrebookingViewModelAdapter,
        prebookingDetailsNavigation: PrebookingDetailsNavigation,
    ) : this(application, singleton(application).bookingHistoryRepository(), configurationRepository,
        BackendBookingCanceller(singleton(application).bookingHistoryRepository()),
        { singleton(application).homeNavigator().goToEditPrebooking() },
        { singleton(application).homeNavigator().onBackFromHistoryDetails() })

    /** The prebooking the screen shows: from its navigation arguments, then as loaded. */
    var prebooking: BookingState? by mutableStateOf(null)

    /** Whether the cancel confirmation shows. */
    var confirmingCancel: Boolean by mutableStateOf(false)

    /** Loads the details of [prebooking] from the backend; a failed load shows the error state. */
    fun loadDetails() {
        updateVisibility(2)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadBooking()
            withContext(Dispatchers.Main) {
                if (result is FetchResult.Success) {
                    booking = result.value
                    prebooking = result.value
                }
                updateVisibility(if (result is FetchResult.Success) 0 else 1)
            }
        }
    }

    override suspend fun loadBooking(): FetchResult<BookingState> =
        prebooking?.id?.let { bookingHistoryRepository.booking(it) } ?: FetchResult.Failure()

    override suspend fun loadEditableDetails(): FetchResult<EditableDetails> = FetchResult.Success(EditableDetails())

    /** The edit action of the details screen: the edit-prebooking screen opens. */
    fun onEditPrebooking() = goToEditPrebooking()

    override fun showDateEditor() = goToEditPrebooking()

    /** The calendar app shows the inserted event itself. */
    override fun showSaveSuccess() = Unit

    override fun showSaveError() = updateVisibility(1)

    /** Opens the calendar's new event for the ride: its title, description, start and pickup. */
    override fun addToCalendar(event: DomainEvent): PaymentResult = try {
        getApplication<Application>().startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.date?.toInstant()?.toEpochMilli())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location?.description)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        PaymentResult.Success
    } catch (e: android.content.ActivityNotFoundException) {
        PaymentResult.Failure()
    }

    fun onCancelPrebooking() {
        confirmingCancel = true
    }

    fun onCancelDismissed() {
        confirmingCancel = false
    }

    /** Cancels the prebooking on the backend; once cancelled the list shows again. */
    fun onCancelConfirmed() {
        confirmingCancel = false
        val token = booking?.token ?: booking?.id ?: return
        updateVisibility(2)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bookingCanceller.cancel(token)
            withContext(Dispatchers.Main) {
                updateVisibility(if (result is PaymentResult.Success) 0 else 1)
                if (result is PaymentResult.Success) onCancelled()
            }
        }
    }

    private object NoDetails : DetailsRepository
    private object NoPricing : PricingRepository
    private object NoTrip : TripRepository

    private companion object {
        fun singleton(application: Application) =
            (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
    }
}
