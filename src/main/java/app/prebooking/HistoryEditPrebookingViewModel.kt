package app.prebooking

import android.app.Application
import androidx.lifecycle.viewModelScope
import bi.FareEstimator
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
import ph.Tracker
import wj.ServiceAreaChecker

/**
 * The edit of an upcoming prebooking opened from its details in the history: the rows open the
 * history's date, vehicle and flight screens, which change [draft]; back on this screen the change
 * is read from the draft ([navigateBack]). Save sends the draft to the backend and returns to the
 * details; cancel cancels the prebooking and returns to the list; back drops the changes.
 */
class HistoryEditPrebookingViewModel(
    application: Application,
    private val draft: PrebookingDraft,
    private val navigator: HomeNavigator,
    dateFormatter: DateFormatter,
    tracker: Tracker,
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
    // A stop's row: its search opens once the history has the address search screens.
    onAddressSelected = {},
    onRiddenSelected = {},
    onBack = navigator::onBackFromHistoryDetails,
    onPickupSelected = {},
    onAddressRemoved = {},
    onBookingCancelled = {},
    onDismissConfirmed = { navigator.onBackFromHistoryDetails() },
    fareQuoteFetcher = paymentAuthorizer,
    fareUpdater = fareUpdater,
    preBookingRepository = draft,
    bookingCanceller = bookingCanceller,
) {

    /** The edit of [draft] this screen shows. */
    private var session = -1

    /**
     * Loads the draft. The screen outlives an edit (it is the activity's), so an edit begun since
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
            asapRequest.value = null
            extrasRequest.value = emptyList()
            flightInfoItemViewState.value = null
            vehicleClassViewState.value = null
            statusMessage.value = null
            bannerState.value = null
        }
        super.loadPrebooking()
    }

    /** The screen this one opened last, whose result is read once this one shows again. */
    private var opened: Screen? = null

    private enum class Screen { DATE, VEHICLE, FLIGHT }

    override fun showDatePicker() = open(Screen.DATE) { navigator.goToEditPrebookingDate() }

    override fun showVehicleSelection() =
        open(Screen.VEHICLE) { navigator.goToEditPrebookingVehicle(draft.fleets.flatMap { it.offers }) }

    override fun showFlightInfoForm() = open(Screen.FLIGHT) { navigator.goToEditPrebookingFlight() }

    // The address searches of the history aren't there yet: their rows open nothing.
    override fun showPickupSearch() = Unit

    override fun showDestinationSearch() = Unit

    override fun showStopSearch() = Unit

    override fun showPaymentMethods() = Unit

    private fun open(screen: Screen, route: () -> Unit) {
        opened = screen
        route()
    }

    /** This screen shows again: the draft as the screen opened last left it. */
    override fun navigateBack() {
        val screen = opened ?: return
        opened = null
        viewModelScope.launch(Dispatchers.IO) {
            booking = draft.booking ?: return@launch
            when (screen) {
                Screen.DATE -> onDateSelected()
                Screen.VEHICLE -> booking?.let { fetchFareQuote(); applyBookingUpdate(it) }
                Screen.FLIGHT -> FlightInfoUpdateContinuation(this@HistoryEditPrebookingViewModel)()
            }
        }
    }

    /** The backend had the prebooking changed meanwhile: the screen shows it as it is now. */
    override suspend fun handleBookingChanged(booking: BookingState) {
        this.booking = booking
        saveButtonState.postValue(saveButtonState.value?.copy(isLoadingButtonVisible = false))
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
