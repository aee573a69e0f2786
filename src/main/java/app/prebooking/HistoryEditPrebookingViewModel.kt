package app.prebooking

import android.app.Application
import androidx.lifecycle.viewModelScope
import bi.FareEstimator
import com.zoomtaxis.passengerapp.R
import booking.BookingState
import configuration.ConfigurationRepository
import em.FareFormatter
import fi.VehicleSource
import fk.PaymentAuthorizer
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.HomeNavigator
import nl.FareUpdater
import ph.PickedAddressSource
import wj.ServiceAreaChecker

/**
 * The edit of an upcoming prebooking opened from its details in the history: the rows open the
 * history's date, vehicle, flight and address search screens, which change [draft]; back on this screen the change
 * is read from the draft ([navigateBack]). Save sends the draft to the backend and returns to the
 * details; cancel cancels the prebooking and returns to the list; back drops the changes.
 */
class HistoryEditPrebookingViewModel(
    application: Application,
    private val draft: PrebookingDraft,
    private val navigator: HomeNavigator,
    dateFormatter: DateFormatter,
    tracker: PickedAddressSource,
    serviceAreaChecker: ServiceAreaChecker,
    configurationRepository: ConfigurationRepository,
    fareFormatter: FareFormatter,
    paymentAuthorizer: PaymentAuthorizer,
    fareUpdater: FareUpdater,
    bookingCanceller: BookingCanceller,
    vehicleSource: VehicleSource = draft,
    fareEstimator: FareEstimator = draft,
) : EditPrebookingViewModel(
    application, dateFormatter, object : rg.LocationProvider {}, draft, vehicleSource, fareEstimator,
    object : wh.BookingValidator {}, draft, draft, draft, tracker, serviceAreaChecker, configurationRepository,
    fareFormatter, dateFormatter, object : dm.TimeProvider {},
    onDismiss = navigator::backToHistoryList,
    onCameraSelected = {},
    onAddressSelected = { id ->
        navigator.goToEditPrebookingAddress(R.id.historyEditPrebookingViaSearch, draft.booking?.stops?.indexOfFirst { it.id == id })
    },
    onRiddenSelected = {},
    onBack = navigator::onBackFromHistoryDetails,
    onPickupSelected = {},
    onAddressRemoved = {},
    onBookingCancelled = {},
    onDismissConfirmed = { navigator.onBackFromHistoryDetails() },
    paymentAuthorizer = paymentAuthorizer,
    fareUpdater = fareUpdater,
    preBookingRepository = draft,
    bookingCanceller = bookingCanceller,
) {

    /** The edit of [draft] this screen shows. */
    private var session = -1

    /**
     * Loads the draft once an edit begins; this screen showing again after a screen it opened is
     * [navigateBack]'s. The screen outlives an edit (it is the activity's), so an edit begun since
     * starts without the rows, vehicle, fares and first booking of the one before.
     */
    override fun loadPrebooking() {
        if (session != draft.session) {
            session = draft.session
            initialBooking = null
            selectedVehicle = null
            selectedVehicleName = null
            lastVehicle = null
            currentFare = null
            previousFare = null
            fareChangeNotified = false
            opened = null
            dateItemState.value = null
            routeItemsState.value = emptyList()
            flightInfoItemViewState.value = null
            vehicleClassViewState.value = null
            statusMessage.value = null
            bannerState.value = null
            super.loadPrebooking()
        }
    }

    /** The screen this one opened last, whose result is read once this one shows again. */
    private var opened: Screen? = null

    private enum class Screen { DATE, VEHICLE, FLIGHT, ADDRESS }

    override fun showDatePicker() = open(Screen.DATE) { navigator.goToEditPrebookingDate() }

    override fun showVehicleSelection() =
        open(Screen.VEHICLE) { navigator.goToEditPrebookingVehicle(draft.fleets.flatMap { it.offers }) }

    override fun showFlightInfoForm() = open(Screen.FLIGHT) { navigator.goToEditPrebookingFlight() }

    override fun showPickupSearch() =
        open(Screen.ADDRESS) { navigator.goToEditPrebookingAddress(R.id.historyEditPrebookingPickupSearch) }

    override fun showDestinationSearch() =
        open(Screen.ADDRESS) { navigator.goToEditPrebookingAddress(R.id.historyEditPrebookingDestinationSearch) }

    override fun showStopSearch() = open(Screen.ADDRESS) { navigator.goToEditPrebookingAddress(R.id.historyEditPrebookingViaSearch) }

    override fun showPaymentMethods() = Unit

    private fun open(screen: Screen, route: () -> Unit) {
        opened = screen
        route()
    }

    /** This screen shows again: the draft as the screen opened last left it. */
    override fun navigateBack() {
        // A stop's row opens its search from the constructor (onAddressSelected), before this screen
        // can mark it opened: a draft changed meanwhile tells.
        val screen = opened ?: Screen.ADDRESS.takeIf { booking != null && draft.booking != booking } ?: return
        opened = null
        viewModelScope.launch(Dispatchers.IO) {
            booking = draft.booking ?: return@launch
            when (screen) {
                Screen.DATE -> onDateSelected()
                // An address search keeps its choice in the draft, as the vehicle list does: the fare is quoted again.
                Screen.VEHICLE, Screen.ADDRESS -> booking?.let { fetchFareQuote(); applyBookingUpdate(it) }
                Screen.FLIGHT -> FlightInfoUpdateContinuation(this@HistoryEditPrebookingViewModel)()
            }
        }
    }

    /** The backend had the prebooking changed meanwhile: the screen shows it as it is now. */
    override suspend fun handleBookingChanged(booking: BookingState) {
        this.booking = booking
        saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
        applyBookingUpdate(booking)
    }

    override fun onBookingSaved() = navigator.onBackFromHistoryDetails()

    override fun onSaveCompleted() = Unit

    override fun onBookingSaveFailed() = Unit

    override fun onValidationDialogConfirmed() = Unit

    override fun onPaymentFailedDialogConfirmed() = Unit

    override fun onPaymentFailedDialogDismissed() = Unit

    override fun onSaveFailedDialogDismissed() = Unit

    override fun trackNoCoverageErrorShown() = Unit

    override fun onBookingValidationErrorDialogShown() = Unit
}
