/*
 * Holds the state of a flight-tracker form: the header, the pickup, flight number, passenger name
 * and destination fields, the arrival time and a save button. The screen reads these as Compose
 * State and LiveData. Setters replace the field values, and each edit must be followed by
 * updateSaveState, which builds the query with buildRequest and enables or disables saving. The
 * small action classes in this package bind user input to these calls. Dismissal goes to the
 * injected onDismiss callback, and the flight-status, cancel and booking steps are left to
 * subclasses.
 */
package caltarix

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import button.IconButtonState
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import flight.FlightRepository
import app.di.GeoDistance
import holder.ValueHolder
import location.PickupLocationRepository
import pricing.PricingRepository
import query.FlightQuery
import resource.Resource
import scope.FlightQueryCheck
import session.SessionStore
import state.ActionButtonState
import state.ItemState
import state.SearchHeaderState
import strings.StringResources
import validation.FlightNumberCheck
import vehicle.VehicleRepository
import java.time.ZonedDateTime
import java.util.Locale

abstract class CaltaRixViewModel : BaseViewModel {

    private val flightRepository: FlightRepository
    private val pickupRepository: FlightNumberCheck
    private val pricingRepository: PricingRepository
    private val vehicleRepository : VehicleRepository
    private val sessionStore: SessionStore
    private val scopeHelper: FlightQueryCheck
    private val loadingFlag: ValueHolder<Boolean>?
    private val configurationRepository: PickupLocationRepository
    /**
     * Called by ArrivalTimeRequestFunction with the current arrival time, or the default when that
     * is null; only a Resource.Success result is written back to arrivalTime.
     */
    val arrivalTimeRequester: suspend (ZonedDateTime?) -> Resource<ZonedDateTime>
    private val onPickupRequested: (() -> Unit)?
    private val onSaveRequested: () -> Unit
    private val onDismiss: () -> Unit
    private val toolbarState: MutableLiveData<SearchHeaderState> = MutableLiveData()
    private val pickupState: MutableState<ItemState> = mutableStateOf(ItemState())
    protected val flightNumberState: MutableState<ItemState> = mutableStateOf(ItemState())
    private val passengerNameState: MutableState<ItemState> = mutableStateOf(ItemState())
    private val destinationState: MutableState<ItemState> = mutableStateOf(ItemState())
    private val saveState: MutableLiveData<ActionButtonState> = MutableLiveData()

    /**
     * A plain field that Compose does not observe; it serves only as the fallback reference when
     * arrivalTime is null.
     */
    var defaultArrivalTime: ZonedDateTime? = null

    /**
     * Backed by Compose state, so composables that read it recompose when a new time is written; a
     * non-null value alone is enough for buildRequest to return a query.
     */
    var arrivalTime: ZonedDateTime? by mutableStateOf(null)

    /** The header, the form's fields and the save button, as the screen reads them. */
    val header: LiveData<SearchHeaderState> get() = toolbarState
    val pickup: State<ItemState> get() = pickupState
    val flightNumber: State<ItemState> get() = flightNumberState
    val passengerName: State<ItemState> get() = passengerNameState
    val destination: State<ItemState> get() = destinationState
    val saveButton: LiveData<ActionButtonState> get() = saveState


    override fun requestDismiss() {
        onDismiss.invoke()
    }

    /**
     * Trims the flight number, pickup and destination, and treats blank text as absent; the
     * passenger name is not part of the query. Returns null only when all three texts and
     * arrivalTime are absent. For example, a pickup of "  " with nothing else set gives null,
     * while a flight number of " BA12 " alone gives a query holding "BA12".
     */
    fun buildRequest(): FlightQuery? {
        val number = flightNumberState.value.value?.trim()?.takeIf(CharSequence::isNotEmpty)
        val pickup = pickupState.value.value?.trim()?.takeIf(CharSequence::isNotEmpty)
        val destination = destinationState.value.value?.trim()?.takeIf(CharSequence::isNotEmpty)
        return if (number != null || pickup != null || arrivalTime != null || destination != null) {
            FlightQuery(number, pickup, arrivalTime, destination)
        } else {
            null
        }
    }

    /**
     * Shorter form for callers without a loading flag or pickup callback; both are passed on as
     * null.
     */
    constructor(
        application: Application,
        flightRepository: FlightRepository,
        pickupRepository: FlightNumberCheck,
        pricingRepository: PricingRepository,
        vehicleRepository : VehicleRepository,
        sessionStore: SessionStore,
        scopeHelper: FlightQueryCheck,
        configurationRepository: PickupLocationRepository,
        arrivalTimeRequester: suspend (ZonedDateTime?) -> Resource<ZonedDateTime>,
        onSaveRequested: () -> Unit,
        onDismiss: () -> Unit,
    ) : this(
        application, flightRepository, pickupRepository, pricingRepository, vehicleRepository,sessionStore, scopeHelper, null,
        configurationRepository, arrivalTimeRequester, null, onSaveRequested, onDismiss
    )

    constructor(
        application: Application,
        flightRepository: FlightRepository,
        pickupRepository: FlightNumberCheck,
        pricingRepository: PricingRepository,
        vehicleRepository : VehicleRepository,
        sessionStore: SessionStore,
        scopeHelper: FlightQueryCheck,
        loadingFlag: ValueHolder<Boolean>?,
        configurationRepository: PickupLocationRepository,
        arrivalTimeRequester: suspend (ZonedDateTime?) -> Resource<ZonedDateTime>,
        onPickupRequested: (() -> Unit)?,
        onSaveRequested: () -> Unit,
        onDismiss: () -> Unit,
    ) : super(application) {
        this.flightRepository = flightRepository
        this.pickupRepository = pickupRepository
        this.pricingRepository = pricingRepository
        this.vehicleRepository = vehicleRepository
        this.sessionStore = sessionStore
        this.scopeHelper = scopeHelper
        this.loadingFlag = loadingFlag
        this.configurationRepository = configurationRepository
        this.arrivalTimeRequester = arrivalTimeRequester
        this.onPickupRequested = onPickupRequested
        this.onSaveRequested = onSaveRequested
        this.onDismiss = onDismiss
        // Sets the title, the subtitle and a back-arrow button; a click goes through
        // DismissRequestFunction to requestDismiss and then to onDismiss.
        this.toolbarState.value =
            SearchHeaderState(
                GeoDistance.toText(StringResources.resolve(this, R.string.flight_tracker_title)),
                StringResources.resolve(this, R.string.flight_tracker_subtitle),
                IconButtonState(
                    R.drawable.ic_arrow_left,
                    onClick = DismissRequestFunction(this),
                )
            )
        // The save button starts disabled and stays so until updateSaveState finds both the query
        // and the flight number valid.
        this.saveState.value =
            ActionButtonState(
                StringResources.resolve(this, R.string.flight_tracker_save),
                isEnabled = false,
                onClick = RequestSendRef(this),
            )
    }


    /**
     * Each setter replaces the ItemState with a copy that holds the new text and keeps its other
     * properties. None of them refreshes the save button, so callers follow with updateSaveState,
     * as the action classes do.
     */
    fun setPickup(newPickup: String) {
        pickupState.value = pickupState.value.copy(value=newPickup)
    }

    fun setPassengerName(newPassengerName: String) {
        passengerNameState.value = passengerNameState.value.copy(value=newPassengerName)
    }

    fun setFlightNumber(newFlightNumber: String) {
        // Locale.ROOT keeps the casing independent of the device language, so "ba12" becomes
        // "BA12".
        val uppercaseFlightNumber = newFlightNumber.uppercase(Locale.ROOT)
        flightNumberState.value = flightNumberState.value.copy(value=uppercaseFlightNumber)
    }

    fun setDestination(newDestination: String) {
        destinationState.value = destinationState.value.copy(value=newDestination)
    }

    /**
     * Enables saving only when scopeHelper accepts the query from buildRequest, which may be null,
     * and pickupRepository.validate returns Resource.Success for the raw, untrimmed flight number
     * text. Any other Resource result disables the button.
     */
    fun updateSaveState() {
        val request = buildRequest()
        val isRequestValid = scopeHelper.isValid(request)
        val isFlightNumberValid = pickupRepository.validate(flightNumberState.value.value)  is Resource.Success
        val isEnabled = isFlightNumberValid && isRequestValid
        saveState.value = saveState.value?.copy(isEnabled = isEnabled)
    }

    /**
     * The base class never calls these three; subclasses supply the flight-status, cancel and
     * booking behaviour.
     */
    abstract fun requestFlightStatus()

    abstract fun cancelRequest()

    abstract fun confirmBooking()

}
