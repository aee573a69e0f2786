/*
 * Backs a screen that edits an existing prebooking. Mutable fields hold the booking being edited,
 * the fare pair used for change detection and the chosen vehicle offer, while MutableLiveData
 * fields carry per-row UI state for the screen to observe. Most work runs in viewModelScope
 * coroutines, many on Dispatchers.IO, so all state is published with postValue. Edits rebuild the
 * rows through buildItems and are sent through bookingUpdater.fetchBooking. fetchFareQuote
 * refreshes the fare banner and then the vehicle row. Navigation, save outcomes and analytics are
 * left to subclasses through the abstract hooks.
 */
package app.prebooking

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import booking.BookingFetcher
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import fe.Fare
import fe.FareType
import result.FetchResult
import result.PaymentResult
import strings.StringResources
import ha.ErrorMapping
import errors.PaymentError
import hg.VehicleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.BookingPaymentMethod
import vm.VehicleType
import presentation.ViaFieldType
import state.BannerState
import state.BannerStyle
import state.ActionButtonState as ButtonState
import state.IconButtonState
import state.ItemState
import state.SearchHeaderState
import component.BannerContent
import com.belronex.core.domain.model.booking.BookingFetchResult
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import wd.Fleet
import wd.FleetOffer
import wq.FlightInfoItems
import event.Event
import formatting.DateFormatter
import dm.TimeProvider
import rg.LocationProvider
import rl.PaymentService
import fi.VehicleSource
import bi.FareEstimator
import wh.BookingValidator
import vk.FlightInfoUpdater
import qk.VehicleSelector
import ph.PickedAddressSource
import wj.ServiceAreaChecker
import configuration.ConfigurationRepository
import em.FareFormatter
import fk.PaymentAuthorizer
import nl.FareUpdater
import he.FlightInfo
import er.FlightInfoItem
import kr.OfferItem

/**
 * ViewModel for editing an existing pre-booking.
 */
abstract class EditPrebookingViewModel(
    application: Application,
    val dateFormatter: DateFormatter,
    val locationProvider: LocationProvider,
    val paymentService: PaymentService,
    val vehicleSource: VehicleSource,
    val fareEstimator: FareEstimator,
    val bookingValidator: BookingValidator,
    val bookingUpdater: BookingFetcher,
    val flightInfoUpdater: FlightInfoUpdater,
    val vehicleSelector: VehicleSelector,
    val tracker: PickedAddressSource,
    val serviceAreaChecker: ServiceAreaChecker,
    val configurationRepository: ConfigurationRepository,
    val fareFormatter: FareFormatter,
    val flightInfoFormatter: DateFormatter,
    val timeProvider: TimeProvider,
    val onDismiss: () -> Unit,
    val onCameraSelected: () -> Unit,
    val onAddressSelected: (String) -> Unit,
    val onRiddenSelected: (String) -> Unit,
    val onBack: () -> Unit,
    val onPickupSelected: (String) -> Unit,
    val onAddressRemoved: suspend () -> Unit,
    val onBookingCancelled: suspend () -> Unit,
    val onDismissConfirmed: suspend () -> Unit,
    val paymentAuthorizer: PaymentAuthorizer,
    val fareUpdater: FareUpdater,
    val preBookingRepository: PreBookingRepository,
    val bookingCanceller: BookingCanceller,
) : BaseViewModel(application) {

    /**
     * selectedVehicle changes only when updateVehicles finds an offer. lastVehicle is overwritten
     * on every call, including with null.
     */
    var selectedVehicle: FleetOffer? = null
    var selectedVehicleName: String? = null
    var lastVehicle: FleetOffer? = null
    var booking: BookingState? = null
    /**
     * previousFare is captured only while fareChangeNotified is false, which holds only for the
     * first updateFareEstimate after construction or requestDismiss. The banner therefore compares
     * that first fare with the latest one.
     */
    var currentFare: Fare? = null
    var previousFare: Fare? = null
    var fareChangeNotified = false

    /**
     * Drives cancelButtonState through the map below. As a LiveData map, that derived value only
     * updates while something observes it.
     */
    val _isLoading = MutableLiveData<Boolean>()
    val headerState = MutableLiveData<SearchHeaderState>()
    val bannerState = MutableLiveData<BannerState>()
    val saveButtonState = MutableLiveData<ButtonState>()
    val paymentMethodState = MutableLiveData<BookingPaymentMethod>()
    val dateItemState = MutableLiveData<ItemState>()
    val routeItemsState = MutableLiveData<List<cr.ListItem>>()
    val flightInfoItemViewState = MutableLiveData<FlightInfoItem>()
    val vehicleClassViewState = MutableLiveData<OfferItem>()
    val statusMessage = MutableLiveData<String?>()
    /**
     * Holds an optional label per stop id, shown as the error text of that stop's row. Iteration
     * keeps insertion order.
     */
    val stopLabels = LinkedHashMap<String, String>()
    val cancelButtonState = _isLoading.map(CancelButtonMapper(this))
    /**
     * Sent again through bookingUpdater when the screen is dismissed.
     */
    var initialBooking: BookingState? = null
    /**
     * Set by the feature-status callback in observeBooking. buildItems reads it to decide whether
     * the pickup row gets an add-stop button.
     */
    var canAddStop: Boolean = false
    var lastCancelled = ""
    var currencyCode: String? = null

    init {
        // Starts not loading, so the mapped cancelButtonState has a value from the start.
        _isLoading.postValue(false)
        val title = StringResources.getString(this, R.string.prebook_edit_title)
        // DismissRequestRef and RequestSaveRef both hold this view model, so the back arrow and
        // the save button act on it.
        val cancelButton = IconButtonState(R.drawable.ic_arrow_left, onClick = DismissRequestRef(this))
        headerState.postValue(SearchHeaderState(title, navigationIcon = cancelButton))
        val headerText = StringResources.getString(this, R.string.prebook_save_cta)
        saveButtonState.postValue(ButtonState(headerText, onClick = RequestSaveRef(this)))
    }

    /**
     * Clears all per-edit state so the next session starts clean. Resetting fareChangeNotified
     * lets the next estimate become the new baseline fare.
     */
    override fun requestDismiss() {
        booking = null
        selectedVehicleName = null
        selectedVehicle = null
        lastVehicle = null
        fareChangeNotified = false
        previousFare = null
        currentFare = null
        // Two separate coroutines are launched, so resending initialBooking and onDismissConfirmed
        // have no fixed order relative to each other.
        viewModelScope.launch(Dispatchers.IO) {
            initialBooking?.let { bookingUpdater.fetchBooking(it) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            onDismissConfirmed()
        }
    }

    suspend fun submitChanges(booking: BookingState) {
        // Copies the current button state with loading on. If no state was posted yet, the copy is
        // null and null is posted.
        val currentState = saveButtonState.value?.copy(isLoading = true)
        saveButtonState.postValue(currentState)
        this.booking = booking
        bookingUpdater.fetchBooking(booking)
        val result = paymentAuthorizer.authorize(booking)
        // Only a Failure result is mapped to a dialog through ErrorMapping with
        // DefaultErrorMapper. Any other non-success result posts nothing.
        if (result != PaymentResult.Success) {
            if (result is PaymentResult.Failure) {
                val dialogState = ErrorMapping.map(result.error, DefaultErrorMapper)
                dialogEvent.postValue(Event(dialogState))
            }
        }
    }

    suspend fun buildItems(booking: BookingState) {
        val dateLabel = StringResources.getString(this, R.string.generic_header_date_time)
        // With no dateTime the row shows the ASAP status text instead of a formatted date.
        val timeText = booking.dateTime?.let { dateFormatter.format(it) }
            ?: StringResources.getString(this, R.string.prebook_when_asap_status)
        val timeDescription = StringResources.getString(this, R.string.generic_header_date_time)
        dateItemState.postValue(
            ItemState(
                value = dateLabel,
                detail = timeText,
                contentDescription = timeDescription,
                onClick = RequestEditDateRef(this)
            )
        )
        // The list is built anew on each call and posted whole, so rows removed from the booking
        // disappear.
        val items = ArrayList<cr.ListItem>()
        val pickupLabel = StringResources.getString(this, R.string.generic_header_pickup)
        val pickupDetail = booking.pickup?.description
        val pickupDescription = StringResources.getString(this, R.string.generic_header_pickup)
        val pickupItem = ItemState(
            value = pickupLabel,
            detail = pickupDetail,
            contentDescription = pickupDescription,
            onClick = EditPickupAddressRef(this)
        )
        // The add-stop action is attached only to the pickup row, and only while canAddStop is
        // true.
        val pickupAction = if (canAddStop) {
            IconButtonState(R.drawable.ic_add, onClick = AddViaFunctionRef(this))
        } else {
            null
        }
        items.add(cr.ListItem(pickupItem, pickupAction))

        // Rows keep the order pickup, stops, destination. Each stop shows the label stored in
        // stopLabels under its id, or none if absent.
        booking.stops?.forEach { stop ->
            val id = stop.id.orEmpty()
            val description = stop.description
            val valueLabel = stopLabels[id]
            val listContentDescription = StringResources.getString(this, R.string.generic_header_via)
            val viaLabel = StringResources.getString(this, R.string.generic_header_via)
            val viaItem = ItemState(
                value = viaLabel,
                detail = description,
                contentDescription = listContentDescription,
                errorMessage = valueLabel,
                onClick = InvokeCallbackLambda(this, id)
            )
            // Every stop row gets a clear button whose ViaRemovalAction carries that stop's id.
            val removeAction = IconButtonState(
                R.drawable.ic_clear, onClick = ViaRemovalAction(this, ViaFieldType(id))
            )
            items.add(cr.ListItem(viaItem, removeAction))
        }

        val destinationLabel = StringResources.getString(this, R.string.generic_header_destination)
        val destinationDetail = booking.destination?.description
        val destinationDescription = StringResources.getString(this, R.string.generic_header_destination)
        val destinationItem = ItemState(
            value = destinationLabel,
            detail = destinationDetail,
            contentDescription = destinationDescription,
            onClick = EditDestinationRef(this)
        )
        // The destination row is added last and has no trailing action.
        items.add(cr.ListItem(destinationItem))

        // Awaited before the route rows are posted, so the flight row is posted first.
        updateFlightInfo(booking)
        routeItemsState.postValue(items)
    }

    fun reloadBooking() {
        updateVisibility(2)
        // The fetch runs in FetchPreBookingCoroutine on IO, so this method returns before the
        // booking arrives.
        viewModelScope.launch(Dispatchers.IO, block = FetchPreBookingCoroutine(this))
    }

    suspend fun updateFareEstimate() {
        val fareResult = fareEstimator.fetchEstimate()
        if (fareResult is FetchResult.Success) {
            // The Success value is cast to Fare. A value of another type would throw
            // ClassCastException here.
            val fare = fareResult.value as Fare
            currentFare = fare
            // Exhaustive over FareType, so adding a fare type requires a branch here.
            val typeLabel = when (fare.type) {
                FareType.FIXED -> StringResources.getString(this, R.string.prebook_offer_fixed_fare)
                FareType.ESTIMATED -> StringResources.getString(this, R.string.prebook_offer_estimated_fare)
                FareType.RANGE -> StringResources.getString(this, R.string.prebook_offer_range_fare)
            }
            val formattedFare = fareFormatter.format(fare, configurationRepository.getCurrencyCode()).text
            StringBuilder().append(typeLabel).append(' ').append(formattedFare)
            // Example: if the first estimate is 10, previousFare and currentFare both become 10. A
            // later estimate of 12 only changes currentFare, so the banner reports 10 to 12.
            if (!fareChangeNotified) {
                previousFare = currentFare
            }
        } else if (fareResult is FetchResult.Failure) {
            currentFare = null
        }
        // The flag is set after the first call whatever the result. If that first fetch failed,
        // previousFare stays null until requestDismiss.
        if (!fareChangeNotified) {
            fareChangeNotified = true
        }
        // The payment method is reposted and the banner refreshed on every call.
        paymentMethodState.postValue(booking?.paymentMethod)
        updateBanner()
    }

    suspend fun updateVehicles() {
        val result = vehicleSource.fetchVehicles()
        // Only a Loaded result can yield an offer. Matching by id across all fleets is tried
        // before the key-based fallback.
        val offer: FleetOffer? = if (result is VehicleResult.Loaded) {
            val fleets: List<Fleet> = result.data.fleets
            val selected = booking?.vehicle
            var ride: FleetOffer? = null
            if (booking != null && selected != null) {
                // Look for the booked vehicle in any of the fleets
                for (fleet in fleets) {
                    val match = fleet.offers.firstOrNull { it.id == selected.id }
                    if (match != null) {
                        ride = match
                        selectedVehicleName = selected.name
                        break
                    }
                }
            }
            if (ride == null) {
                // Fall back to a vehicle with the same key in the last fleet, if there is one
                val lastFleet = fleets.lastOrNull()
                val vehicle = booking?.vehicle
                ride = if (vehicle != null) lastFleet?.offers?.find { it.key == vehicle.key } else null
                // Set to the last fleet's name even when no offer matched, and to null when the
                // fleet list is empty.
                selectedVehicleName = lastFleet?.name
            }
            ride
        } else {
            // Only Failed shows a retry dialog. Any other non-Loaded result quietly gives no
            // offer.
            if (result is VehicleResult.Failed) {
                dialogEvent.postValue(Event(gq.ErrorDialogState(RetryAction(this))))
            }
            null
        }
        // The selector is told even when the offer is null.
        vehicleSelector.select(offer)
        lastVehicle = offer
        if (offer != null) {
            selectedVehicle = offer
            val capacity = offer.seats
            // Example: 6 seats gives the car icon and 7 gives the van icon.
            val icon = if (capacity <= 6) R.drawable.ic_offer_car else R.drawable.ic_offer_van
            // The seat count both picks the plural form and fills its placeholder, e.g. 4 gives
            // the form for 4 with "4" inserted.
            val capacityText = getApplication<Application>().resources.getQuantityString(R.plurals.prebook_vehicle_seats, capacity, capacity)
            val isWheelchair = offer.vehicleType == VehicleType.WHEELCHAIR
            // The row is only clickable when the offer has a name.
            val nameRequest = offer.name?.let { vehicleClassClickAction(it) }
            vehicleClassViewState.postValue(
                OfferItem(
                    key = offer.id,
                    text = offer.title,
                    icon = icon,
                    iconContentDescription = capacityText,
                    isWheelChair = isWheelchair,
                    action = nameRequest
                )
            )
        } else {
            // With no offer, a placeholder row with an empty key is shown. It is clickable only if
            // selectedVehicleName was set, for example by the last-fleet fallback.
            val defaultLabel = StringResources.getString(this, R.string.prebook_vehicle_type_selector)
            val selName = selectedVehicleName
            vehicleClassViewState.postValue(
                OfferItem(
                    key = "",
                    text = defaultLabel,
                    icon = R.drawable.ic_offer_car,
                    action = selName?.let { defaultVehicleClassClickAction(it) }
                )
            )
        }
    }

    suspend fun canDisplayFlightInfo(booking: BookingState): Boolean {
        val dateTime = booking.dateTime
        val serviceAreaResult = serviceAreaChecker.isInServiceArea(booking.pickup)
        // A failed or non-Success service-area check counts as outside the area. The check runs
        // even when dateTime is null.
        val inServiceArea = if (serviceAreaResult is FetchResult.Success) {
            serviceAreaResult.value as Boolean
        } else {
            false
        }
        return dateTime != null && inServiceArea
    }

    fun observeBooking() {
        // The rows are rebuilt for the new add-stop action; reloading here would fetch the booking
        // again, which observes it again.
        val onFeatureStatus: (Boolean) -> Unit = { enabled ->
            canAddStop = enabled
            booking?.let { viewModelScope.launch(Dispatchers.IO) { buildItems(it) } }
        }
        // Runs on the main dispatcher, while the currency lookup below runs on IO.
        viewModelScope.launch { fetchViasFeatureStatus(onFeatureStatus) }
        viewModelScope.launch(Dispatchers.IO, block = GetCurrencyCodeCoroutine(this))
    }

    fun onPaymentMethodChange(method: BookingPaymentMethod) {
        // For this Google Pay case the booking is not changed here. The fare amount, possibly
        // null, goes to the payment service, and the result returns through processPaymentToken.
        if (method is BookingPaymentMethod.GooglePay && method.type == "google_pay") {
            viewModelScope.launch {
                fareUpdater.service.prepare(booking?.fare?.amount)
            }
        } else {
            // With no booking held the copy stays null, nothing is sent and null is posted as the
            // payment method.
            val updatedBooking = booking?.copy(paymentMethod = method)
            booking = updatedBooking
            if (updatedBooking != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    bookingUpdater.fetchBooking(updatedBooking)
                }
            }
            paymentMethodState.postValue(booking?.paymentMethod)
        }
    }

    suspend fun updateBanner() {
        val current = currentFare
        val previous = previousFare
        // The change message needs both fares and requires them to be unequal by equals. Equal
        // fares, or either one missing, show the generic hint.
        val infoText = if (current != null && previous != null && previous != current) {
            // The currency code is read from configurationRepository for each formatted fare.
            val previousFormatted = fareFormatter.format(previous, configurationRepository.getCurrencyCode()).text
            val currentFormatted = fareFormatter.format(current, configurationRepository.getCurrencyCode()).text
            StringResources.getString(this, R.string.prebook_fare_change_description, previousFormatted, currentFormatted)
        } else {
            StringResources.getString(this, R.string.prebook_fare_hint_description)
        }
        bannerState.postValue(
            BannerState(
                content = BannerContent(message = infoText),
                style = BannerStyle.Info
            )
        )
    }

    suspend fun updateFlightInfo(booking: BookingState) {
        var flightInfoItem: FlightInfoItem? = null
        var flightInfo: FlightInfo? = null
        // When flight info cannot be shown, both stay null, so the updater receives null and a
        // null row is posted.
        if (canDisplayFlightInfo(booking)) {
            flightInfo = booking.flightInfo
            flightInfoItem = if (flightInfo != null) {
                // An existing flight is rendered through FlightInfoItems. Without one, an add
                // prompt row opens the form instead.
                FlightInfoItems.create(getApplication(), flightInfo, flightInfoFormatter, EditFlightInfoRef(this))
            } else {
                val addMessage = StringResources.getString(this, R.string.prebook_edit_flight_details_add)
                FlightInfoItem(addMessage, onClick = EditFlightInfoCallback(this))
            }
        }
        flightInfoUpdater.update(flightInfo)
        flightInfoItemViewState.postValue(flightInfoItem)
    }

    /** The fare and the vehicles of the fetched booking. */
    suspend fun fetchFareQuote() {
        // Sequential: the fare banner is updated before the vehicle row is fetched.
        updateFareEstimate()
        updateVehicles()
    }

    /** The flight form is back: the flight row is rebuilt. */
    suspend fun applyFlightInfo() {
        booking?.let { updateFlightInfo(it) }
    }

    /** The pickup search is back with an address; null leaves the pickup as it was. */
    suspend fun updatePickupAddress(address: DomainAddress?) {
        address?.let { UpdatePickupCoroutine(this).run(it) }
    }

    /** The stops search is back: the rows are rebuilt and the booking is sent. */
    suspend fun updateVias(booking: BookingState) {
        buildItems(booking)
        // Rows are rebuilt from the given booking before it is sent. The held booking field is not
        // replaced here.
        bookingUpdater.fetchBooking(booking)
    }

    /** A changed booking: the rows are rebuilt and the booking is sent. */
    suspend fun applyBookingUpdate(booking: BookingState) {
        buildItems(booking)
        bookingUpdater.fetchBooking(booking)
    }

    /** Saves the edited booking: the payment service commits it and the outcome is shown. */
    suspend fun saveBooking() {
        requestSaveCoroutine()
    }

    /** The save outcome's retry: the save is requested again, as by the save button. */
    fun retrySave() {
        RequestSaveRef(this).invoke()
    }

    /** The booking came back changed from the save; the screen decides what follows. */
    abstract suspend fun handleBookingChanged(booking: BookingState)

    /** The booking was saved. */
    abstract fun onBookingSaved()

    /** The save finished, after [onBookingSaved]. */
    abstract fun onSaveCompleted()

    /** The save failed; a dialog follows. */
    abstract fun onBookingSaveFailed()

    /**
     * Hooks called with the outcome of the validation, payment-failure and save-failure dialogs.
     * Each subclass decides what follows.
     */
    abstract fun onValidationDialogConfirmed()

    abstract fun onPaymentFailedDialogConfirmed()

    abstract fun onPaymentFailedDialogDismissed()

    abstract fun onSaveFailedDialogDismissed()

    /** The Google Pay result of the payment method change. */
    suspend fun processPaymentToken(token: String) {
        onGooglePayResult(token)
    }

    /** The vehicle offer named [name] was tapped: the vehicle choice opens. */
    fun onVehicleClassClicked(name: String) {
        showVehicleSelection()
    }

    /** Loads the prebooking to edit, as the screen opens from the history. */
    open fun loadPrebooking() {
        reloadBooking()
    }

    /** Errors of the card check and the payment that follows it, shown as dialogs. */
    val paymentErrorEvent = MutableLiveData<Event<model.UiMessage>>()

    /** The booking that is paid for once its card check has passed. */
    val _selectPickup: BookingState? get() = booking

    /** The bank's answer to a card check started from this screen; nothing without an answer. */
    suspend fun handleActivityResult(requestCode: Int, data: android.content.Intent?) {
        data?.let { onConfirmPaymentResult(requestCode, it) }
    }

    /** Analytics: the no-coverage error was shown; sent by the screen's view model, which holds the event channel. */
    abstract fun trackNoCoverageErrorShown()

    /** Analytics: the booking validation error dialog was shown; sent like [trackNoCoverageErrorShown]. */
    abstract fun onBookingValidationErrorDialogShown()

    /**
     * Navigation hooks. onVehicleClassClicked calls showVehicleSelection, and the subclass
     * performs the actual screen changes.
     */
    abstract fun showDatePicker()

    abstract fun showPickupSearch()

    abstract fun showDestinationSearch()

    abstract fun showFlightInfoForm()

    abstract fun showStopSearch()

    abstract fun navigateBack()

    abstract fun showPaymentMethods()

    abstract fun showVehicleSelection()
}
