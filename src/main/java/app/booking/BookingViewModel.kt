/*
 * Runs the booking map screen: it loads the stored booking state, finds the user's position, turns
 * it into a pickup address and publishes LiveData and flows for the activity to draw. The start-up
 * load runs InitialLoadCoroutine on the IO dispatcher. setupUiBasedOnCurrentBookingState then
 * picks one of three paths: a trip in progress (vehicle, journey-sharing layer, then the next
 * screen), a stored draft, or a new booking, which also looks up the user's location. Location
 * lookups cancel and replace earlier ones through the job fields, and their results are written
 * into the shared mutable bookingState before it is saved. The pickup card is a MediatorLiveData
 * rebuilt from six input LiveData.
 */
package app.booking

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import booking.AssignedVehicle
import booking.BookingState
import booking.isInProgress
import bookingresult.BookingStateResult
import bookingstate.GetBookingInProgressUseCase
import bookingstate.GetBookingStateUseCase
import bookingstate.GetBookingStateUseCaseImpl
import bookingstore.BookingStateStore
import bookingstore.SaveBookingStateUseCase
import bottomsheet.BottomSheetState
import camera.CameraUpdate
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.passengerapp.presentation.base.FlowViewModelBase
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.zoomtaxis.passengerapp.R
import common.Event
import component.ComponentModel
import component.PendingComponentModel
import common.safeLet
import config.ConfigSource
import currentlocation.GetCurrentLocationUseCase
import currentlocation.GetCurrentLocationUseCaseImpl
import app.selradex.SelraDexMeUseCase
import app.selradex.SelraDexMeUseCaseImpl
import eta.Eta
import fetching.CoordinateFetcher
import fetching.EtaFetcher
import geo.Coordinates
import geocoding.ReverseGeocoder
import geocoding.ReverseGeocoderImpl
import geoutils.bearingBetween
import journeysharing.JourneySharingService
import journeysharing.JourneySharingServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleProvider
import locale.LocaleProviderImpl
import locationresult.LocationResult
import locationstatus.LocationStatus
import mapbutton.MapButton
import mapbutton.MapButtonIcon
import mapbutton.MenuButtonState
import mapinit.MapInitRequest
import mapmodel.AddressMarker
import mapmodel.Badge
import mapmodel.JourneySharingLayer
import mapmodel.LabelPosition
import mapmodel.MapMarker
import mapmodel.MapSettings
import mapmodel.MapState
import mapmodel.MarkerType
import mapmodel.ScheduledBadge
import mapmodel.StopMarker
import mapmodel.VehicleMarker
import mapstate.MapScreenState
import mapstate.MapScreenStateImpl
import messages.MessagesRepository
import messages.MessagesRepositoryImpl
import booking.navigation.GoBack
import navigation.GoToAppSettings
import navigation.GoToLocationSettings
import navigation.GoToNextScreen
import pickup.ClearPickupUseCase
import repository.PickupLocationRepository
import resources.getString
import result.DataResult
import result.EmptyResult
import session.SessionGate
import settings.UserSettings
import sheet.SheetState
import ui.ActionButton
import ui.LocateMeAction
import storing.EtaStore
import storing.ValueStore
import vehicles.VehicleCatalogue
import vehicles.VehicleCatalogueImpl
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes concrete implementations and keeps them below behind their interfaces; the base class gets
 * the config loader and a back action that calls goBack.
 */
class BookingViewModel(
    application: Application,
    configSource: ConfigSource,
    goBack: GoBack,
    selraDexMe: SelraDexMeUseCaseImpl,
    private val analyticsTracker: AnalyticsTracker,
    getBookingState: GetBookingStateUseCaseImpl,
    saveBookingState: BookingStateStore,
    clearPickup: BookingStateStore,
    getCurrentLocation: GetCurrentLocationUseCaseImpl,
    reverseGeocoder: ReverseGeocoderImpl,
    messagesRepository: MessagesRepositoryImpl,
    localeProvider: LocaleProviderImpl,
    goToAppSettings: GoToAppSettings,
    goToLocationSettings: GoToLocationSettings,
    goToNextScreen: GoToNextScreen,
    etaFetcher: EtaFetcher,
    etaStore: EtaStore,
    mapScreenStateFlow: MapScreenStateImpl,
    vehicleCatalogue: VehicleCatalogueImpl,
    private val userSettings: UserSettings,
    private val sessionGate: SessionGate,
    private val pickupLocationRepository: PickupLocationRepository,
    journeySharingService: JourneySharingServiceImpl
) : FlowViewModelBase(application, configSource::load, { goBack() }) {

    // Each concrete dependency is narrowed to its interface, so the rest of the class only sees
    // interface members; saveBookingState and clearPickup are both built from BookingStateStore
    // parameters.
    private val selraDexMe: SelraDexMeUseCase = selraDexMe
    private val getBookingState: GetBookingStateUseCase = getBookingState
    private val saveBookingState: SaveBookingStateUseCase = saveBookingState
    private val clearPickup: ClearPickupUseCase = clearPickup
    private val getCurrentLocation: GetCurrentLocationUseCase = getCurrentLocation
    private val reverseGeocoder: ReverseGeocoder = reverseGeocoder
    private val messagesRepository: MessagesRepository = messagesRepository
    val localeProvider: LocaleProvider = localeProvider
    private val goToAppSettings: () -> Unit = goToAppSettings
    private val goToLocationSettings: () -> Unit = goToLocationSettings
    // A suspend function type, so navigating to the next screen can only happen inside a
    // coroutine, as in setupUiBasedOnCurrentBookingState.
    private val goToNextScreen: suspend () -> Unit = goToNextScreen
    val etaFetcher: CoordinateFetcher<Eta> = etaFetcher
    val etaStore: ValueStore<Eta> = etaStore
    private val mapScreenStateFlow: MapScreenState = mapScreenStateFlow
    private val vehicleCatalogue: VehicleCatalogue = vehicleCatalogue
    private val journeySharingService: JourneySharingService = journeySharingService

    // Shared by coroutines on the IO and Main dispatchers: setup replaces it whole, the location
    // lookup sets its pickup in place, and updatePickupLabel clears isPickupEdited.
    var bookingState: BookingState = BookingState()
    // Reset to null when each ETA lookup starts and set again when that lookup's job completes, so
    // a cancelled lookup leaves it null rather than stale.
    var pickupEtaMinutes: Int? = null
    // Each lookup cancels the job held here before storing its own, so a newer request replaces an
    // older one.
    var pickupJob: Job? = null
    var coordinatesJob: Job? = null
    var setupUiJob: Job? = null
    var locationInfoJob: Job? = null
    // Loaded at start-up and used as the fallback position whenever a fresh location fix is not
    // available.
    var lastKnownCoordinates: Coordinates? = null
    // Stops startJourneySharing from opening a second session once one has started.
    var isJourneySharingStarted: Boolean = false

    val isCurrentLocationEnabled = MutableLiveData<Boolean>()
    val pickupEta = MutableLiveData<Int?>()
    val isAddressLoading = MutableLiveData<Boolean>()
    val isLocationPending = MutableLiveData<Boolean>()
    val pickupLabel = MutableLiveData<String>("")
    val isPickupEmpty = MutableLiveData<Boolean>()
    val isLocationAvailable = MutableLiveData<Boolean>()
    val locateMeButton = MutableLiveData<MapButton?>()
    val locationStatusEvents = MutableLiveData<Event<LocationStatus>>()
    val menuButtonState = MutableLiveData<MenuButtonState>()
    val cancelEvents = MutableLiveData<Event<BookingScreenEvent.Cancel>>()
    val closeEvents = MutableLiveData<Event<BookingScreenEvent.Cancel>>()
    val cameraUpdates = MutableLiveData<Event<CameraUpdate>>()
    // Created with no replay, so a map state emitted while nothing collects is not kept for later
    // collectors.
    val mapStateFlow = MutableSharedFlow<MapState>()
    val selraDex = selraDexMe.drivers
    val mapFocusState = MutableLiveData<LocateMeAction?>()
    val mapPaddingState = MutableLiveData<MapButton>()
    val bannerState = MutableLiveData<MapButton>()
    val pickupMarkerState = MutableLiveData<MapButton>()
    val locationLookupEvents = MutableLiveData<Event<BookingScreenEvent.LocationLookupFinished>>()
    val editPickupEvents = MutableLiveData<Event<BookingScreenEvent.EditPickup>>()
    val editDestinationEvents = MutableLiveData<Event<BookingScreenEvent.EditDestination>>()
    val pickupSearchEvents = MutableLiveData<Event<BookingScreenEvent.OpenPickupSearch>>()
    val pickupUpdatedEvents = MutableLiveData<Event<BookingScreenEvent.PickupUpdated>>()

    /** Addresses the offer sheet is asked to edit; the offer screen opens the address screen on each. */
    val addressEditRequests = MutableLiveData<Event<AddressEditRequest>>()

    /** The offer sheet's fleets loaded, so its size changed: the map is laid out around it again. */
    fun onFleetsLoaded() = onBottomSheetResized()

    // The pickup card is rebuilt whenever any of its inputs changes.
    val pickupCard = MediatorLiveData<AddressMarker>().apply {
        // Every source except isCurrentLocationEnabled passes null, so updatePickupCard falls back
        // to that LiveData's stored value; that source passes its new value directly.
        addSource(pickupLabel) { updatePickupCard(null) }
        addSource(pickupEta) { updatePickupCard(null) }
        addSource(isCurrentLocationEnabled) { updatePickupCard(it) }
        addSource(isAddressLoading) { updatePickupCard(null) }
        addSource(isPickupEmpty) { updatePickupCard(null) }
        addSource(isLocationPending) { updatePickupCard(null) }
    }
    // Null until the first update; onBottomSheetResized treats null as not hidden.
    val bottomSheetState = MutableStateFlow<BottomSheetState?>(null)
    // True until the first setup pass finishes; while it is true, updatePickupCard keeps the
    // pickup card's action disabled.
    val isInitialSetup = AtomicBoolean(true)

    init {
        // The start-up load is started once, when the view model is constructed, on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO, block = InitialLoadCoroutine(this))
    }

    // Only Success uses the new fix, and it passes the approximate flag as storeEta, so only an
    // approximate fix stores its ETA. The other three results fall back to lastKnownCoordinates
    // when there are any, always storing the ETA. All four results leave the locate-me button
    // visible.
    private suspend fun locateUser(isAutomatic: Boolean, snapToAddress: Boolean) {
        when (val result = getCurrentLocation.getLocation(isAutomatic)) {
            is LocationResult.Success -> {
                val isApproximate = result.isApproximate
                val coordinates = result.coordinates
                fetchLocationInfoForCoordinates(coordinates.latitude, coordinates.longitude, true, snapToAddress, isApproximate)
                if (isApproximate) {
                    locationStatusEvents.postValue(Event(LocationStatus.Approximate))
                }
                isLocationAvailable.postValue(true)
                showLocateMeButton(true)
            }
            is LocationResult.PermissionMissing -> {
                lastKnownCoordinates?.let {
                    fetchLocationInfoForCoordinates(it.latitude, it.longitude, true, snapToAddress, true)
                }
                // Without permission, tapping the locate-me button opens the app settings instead
                // of running another lookup.
                showLocateMeButton(true) { goToAppSettings() }
                locationStatusEvents.postValue(Event(LocationStatus.PermissionMissing))
            }
            is LocationResult.ServicesDisabled -> {
                lastKnownCoordinates?.let {
                    fetchLocationInfoForCoordinates(it.latitude, it.longitude, true, snapToAddress, true)
                }
                // The current state is saved before the button can send the user to the location
                // settings; the save result is not checked.
                saveBookingState.save(bookingState)
                showLocateMeButton(true) { goToLocationSettings() }
                // The ServicesDisabled status is reported only for a manual request, so the
                // automatic start-up lookup stays quiet.
                if (!isAutomatic) {
                    locationStatusEvents.postValue(Event(LocationStatus.ServicesDisabled))
                }
            }
            is LocationResult.Unavailable -> {
                lastKnownCoordinates?.let {
                    fetchLocationInfoForCoordinates(it.latitude, it.longitude, true, snapToAddress, true)
                }
                // Both save outcomes post LocationLookupFinished, so the screen stops waiting
                // whether or not the save worked.
                when (saveBookingState.save(bookingState)) {
                    is EmptyResult.Success, is EmptyResult.Failure ->
                        locationLookupEvents.postValue(Event(BookingScreenEvent.LocationLookupFinished))
                }
                isLocationAvailable.postValue(false)
                showLocateMeButton(true)
                locationStatusEvents.postValue(Event(LocationStatus.Unavailable))
            }
        }
    }

    private suspend fun loadLastKnownCoordinates() {
        lastKnownCoordinates = pickupLocationRepository.getLastKnownCoordinates()
    }

    // An active trip shows a read-only pickup with the ETA badge, a nearby-job marker, the vehicle
    // and, for a trip with an id, a journey-sharing layer; it has no destination, stops, route or
    // drivers. The pickup label sits below the pickup when the pickup lies north of the vehicle.
    private fun buildActiveTripMapState(state: BookingState, previous: BookingState?): MapState {
        // Reads isLocationAvailable's current value, which counts as false before it is first set.
        val settings = MapSettings(isLocationAvailable.value ?: false, false, true, false, null, true)
        val vehicle = state.vehicle
        val pickupMarker = createAddressMarker(
            MarkerType.PICKUP,
            labelPositionFor(state.pickup?.coordinates, vehicle?.location?.coordinates),
            state.pickup,
            count = state.eta?.minutes,
            isReadOnly = true
        )
        val nearbyJobMarker = createAddressMarker(
            MarkerType.JOB_NEARBY,
            LabelPosition.BOTTOM,
            state.nearbyJob?.address,
            count = state.eta?.minutes,
            isReadOnly = true
        )
        val vehicleMarker = createVehicleMarker(vehicle, previous?.vehicle)
        // A trip without an id adds no journey-sharing layer.
        val journeySharing = state.trip?.id
            ?.let { journeySharingService.getSession(it) }
            ?.let { JourneySharingLayer(it) }
        return MapState(
            settings, pickupMarker, null, nearbyJobMarker, null, emptyList(),
            vehicleMarker, false, emptyList(), journeySharing
        )
    }

    // Builds the menu badge from the message count: a null list or 0 gives no badge, 1 to 9 give
    // the digit, and anything larger gives "9+". For example, 3 messages give "3" and 12 give
    // "9+". The list itself is posted with the badge.
    private suspend fun showUnreadMessages(messages: List<*>?) {
        val badgeText = if (messages != null) {
            val size = messages.size
            if (size in 1..9) {
                size.toString()
            } else if (size != 0 && size > 9) {
                "9+"
            } else {
                null
            }
        } else {
            null
        }
        withContext(Dispatchers.Main) {
            menuButtonState.postValue(MenuButtonState(messages, badgeText))
        }
    }

    // Emits in a new viewModelScope coroutine, so the caller does not suspend while the flow
    // delivers the state.
    private fun publishMapState(state: MapState) {
        viewModelScope.launch { mapStateFlow.emit(state) }
    }

    // A scheduled marker gets ScheduledBadge and ignores count; otherwise the Badge is shown only
    // when count is non-null. A null address gives null coordinates and an empty label, and retry
    // is never offered here.
    private fun createAddressMarker(
        type: MarkerType,
        labelPosition: LabelPosition,
        address: DomainAddress?,
        isScheduled: Boolean = false,
        count: Int? = null,
        isReadOnly: Boolean = false,
        onClick: () -> Unit = {}
    ): AddressMarker {
        val coordinates = address?.coordinates
        val label = address?.description ?: ""
        val accessory = when (isScheduled) {
            true -> ScheduledBadge()
            false -> Badge(count != null, count)
        }
        return AddressMarker(
            coordinates = coordinates,
            onClick = onClick,
            label = label,
            type = type,
            labelPosition = labelPosition,
            accessory = accessory,
            isReadOnly = isReadOnly,
            showRetry = false
        )
    }

    // A bearing is computed only when the vehicle has moved and its current position is known;
    // otherwise the marker has none. For example, if bearingBetween gives 90 towards the previous
    // fix, the marker gets 270. The 180 is added without wrapping, so the result can go past 360.
    private fun createVehicleMarker(vehicle: AssignedVehicle?, previousVehicle: AssignedVehicle?): VehicleMarker {
        val coordinates = vehicle?.location?.coordinates
        val previousCoordinates = previousVehicle?.location?.coordinates
        // The bearing is taken back towards the previous position, so it is turned around.
        val bearing = if (coordinates != previousCoordinates && coordinates != null) {
            bearingBetween(coordinates, previousCoordinates)?.let { it.toFloat() + 180 }
        } else {
            null
        }
        return VehicleMarker(coordinates, bearing, vehicle?.vehicleType)
    }

    // Gives BOTTOM when the first point is strictly north of the second, and TOP otherwise,
    // including equal latitudes. If either point is missing it gives BOTTOM. For example, a pickup
    // at 51.5 and a destination at 51.4 put the pickup label at BOTTOM; the destination call swaps
    // the arguments, so its label gets TOP.
    private fun labelPositionFor(first: Coordinates?, second: Coordinates?): LabelPosition =
        safeLet(first, second) { safePosition1, safePosition2 ->
            when (safePosition1.latitude > safePosition2.latitude) {
                true -> LabelPosition.BOTTOM
                false -> LabelPosition.TOP
            }
        } ?: LabelPosition.BOTTOM

    // A camera target is built only when both latitude and longitude are present; otherwise the
    // update carries null settings.
    private fun cameraUpdateFor(coordinates: Coordinates?): CameraUpdate {
        val values = arrayOf(coordinates?.latitude, coordinates?.longitude)
        if (values.all { it != null }) {
            val nonNullValues = values.filterNotNull()
            val target = Coordinates(nonNullValues[0], nonNullValues[1])
            return CameraUpdate(MapSettings(false, true, false, false, target, false))
        }
        return CameraUpdate(null)
    }

    // A draft booking shows the pickup, numbered stops and the destination joined by route
    // segments. An immediate pickup shows the ETA count, while a scheduled one shows
    // ScheduledBadge. Tapping the pickup or destination posts an edit event, and tapping a stop
    // centres the camera on it.
    private fun buildBookingMapState(
        state: BookingState,
        moveCamera: Boolean = false,
        showDrivers: Boolean = false
    ): MapState {
        val settings = MapSettings(false, true, false, moveCamera, null, false)
        val pickupMarker = createAddressMarker(
            MarkerType.PICKUP,
            labelPositionFor(state.pickup?.coordinates, state.destination?.coordinates),
            state.pickup,
            isScheduled = state.pickupTime != null,
            count = when (state.pickupTime == null) {
                true -> state.eta?.minutes
                false -> null
            },
            onClick = { editPickupEvents.postValue(Event(BookingScreenEvent.EditPickup)) }
        )
        val destinationMarker = createAddressMarker(
            MarkerType.DESTINATION,
            labelPositionFor(state.destination?.coordinates, state.pickup?.coordinates),
            state.destination,
            onClick = { editDestinationEvents.postValue(Event(BookingScreenEvent.EditDestination)) }
        )
        val stopMarkers = state.stops?.mapIndexed { index, address ->
            StopMarker(
                address.coordinates,
                { cameraUpdates.postValue(Event(cameraUpdateFor(address.coordinates))) },
                index + 1
            )
        }
        // Drawing a draft drops any journey-sharing sessions left over from an active trip.
        journeySharingService.clearSessions()
        // Route segments connect each marker to the next one: pickup, stops, destination.
        val routeSegments = ArrayList<Pair<MapMarker, MapMarker>>()
        val markers = ArrayList<MapMarker>()
        markers.add(pickupMarker)
        if (stopMarkers != null) {
            markers.addAll(stopMarkers)
        }
        markers.add(destinationMarker)
        // Each marker is joined to the one before it. For example, a pickup, two stops and a
        // destination give four markers and three segments; without stops there is one segment.
        var previousMarker: MapMarker? = null
        for (marker in markers) {
            if (previousMarker != null) {
                routeSegments.add(Pair(previousMarker, marker))
            }
            previousMarker = marker
        }
        // Drivers are fetched only when they are to be shown.
        val drivers = if (showDrivers) selraDexMe.currentDrivers() else emptyList()
        return MapState(
            settings, pickupMarker, destinationMarker, null, stopMarkers, routeSegments,
            null, showDrivers, drivers, null
        )
    }

    // The map state is built on the Main dispatcher. An in-progress state draws the trip view; any
    // other state draws the draft view, with drivers shown only when a pickup is set and no
    // destination is.
    private suspend fun updateBookingOnMap(
        state: BookingState,
        previous: BookingState? = null,
        centerMap: Boolean
    ) {
        withContext(Dispatchers.Main) {
            val mapState = if (state.isInProgress()) {
                buildActiveTripMapState(state, previous)
            } else {
                buildBookingMapState(
                    state,
                    moveCamera = centerMap,
                    showDrivers = state.pickup != null && state.destination == null
                )
            }
            publishMapState(mapState)
        }
    }

    private suspend fun fetchUnreadMessages() = withContext(Dispatchers.IO) {
        messagesRepository.getUnreadMessages()
    }

    // Emits on the Main dispatcher; a MutableStateFlow ignores a value equal to its current one,
    // so repeated WRAP updates do nothing.
    private fun updateBottomSheetState(state: BottomSheetState) {
        viewModelScope.launch(Dispatchers.Main) { bottomSheetState.emit(state) }
    }

    // Starts two jobs in parallel: a reverse-geocode job that sets the pickup, and an ETA job.
    // Each call cancels the previous job of both kinds, and the call does nothing while a trip is
    // in progress.
    fun fetchLocationInfoForCoordinates(
        latitude: Double,
        longitude: Double,
        centerMap: Boolean,
        snapToAddress: Boolean,
        storeEta: Boolean
    ) {
        if (bookingState.isInProgress()) {
            return
        }
        updateBottomSheetState(BottomSheetState.WRAP)
        locationInfoJob?.cancel()
        val locationJob = viewModelScope.launch(Dispatchers.IO) {
            // The label goes into the loading state first, and the 2-second wait works as a
            // debounce. A new call within that time cancels this job before any geocoding, so map
            // moves 500 ms apart geocode only the last position.
            updatePickupLabel(null, true)
            delay(2000L)
            val result = reverseGeocoder.getAddress(latitude, longitude)
            // A failed lookup shows the empty-state label, clears the stored pickup and ends
            // without drawing the map.
            if (result !is DataResult.Success) {
                updatePickupLabel(getString(R.string.pickup_address_empty_state_label), false)
                clearPickup.clear()
                return@launch
            }
            val address = result.data
            // A plus-code address keeps its data but is given the unnamed-road description.
            if (address.isPlusCode) {
                bookingState.pickup = address.copy(description = getString(R.string.pickup_address_unnamed_road))
            } else {
                bookingState.pickup = address
                updateBottomSheetState(BottomSheetState.WRAP)
            }
            // The event's flag is true when a pickup is set and no destination is.
            pickupUpdatedEvents.postValue(
                Event(BookingScreenEvent.PickupUpdated(bookingState.let { it.pickup != null && it.destination == null }))
            )
            // With snapToAddress the map uses the geocoded coordinates; without it the marker
            // stays at the requested point but keeps the geocoded description. In both cases
            // bookingState and the saved state keep the geocoded address.
            if (snapToAddress) {
                updateBookingOnMap(bookingState, centerMap = centerMap)
            } else {
                val pickup = address.copy(coordinates = Coordinates(latitude, longitude))
                updateBookingOnMap(bookingState.copy(pickup = pickup), centerMap = centerMap)
            }
            updatePickupLabel(bookingState.pickup?.description, false)
            saveBookingState.save(bookingState)
        }
        locationInfoJob = locationJob
        // Reported on every completion, whether the lookup succeeded, failed or was cancelled.
        locationJob.invokeOnCompletion {
            locationLookupEvents.postValue(Event(BookingScreenEvent.LocationLookupFinished))
        }

        // The ETA is written by the job and read by its completion handler. If the job is
        // cancelled before the fetch returns, null is posted and nothing is stored.
        var eta: Eta? = null
        pickupEtaMinutes = null
        coordinatesJob?.cancel()
        val etaJob = viewModelScope.launch(Dispatchers.IO) {
            eta = etaFetcher.fetch(latitude, longitude)
        }
        coordinatesJob = etaJob
        etaJob.invokeOnCompletion {
            pickupEtaMinutes = eta?.minutes
            pickupEta.postValue(pickupEtaMinutes)
            if (storeEta) {
                eta?.let { etaStore.store(it) }
            }
        }
    }

    // Starts a session only for an active trip that has an id, and only once. A failed start, or a
    // failed trip lookup, leaves the flag false so a later call can try again.
    suspend fun startJourneySharing(activity: BookingActivity) {
        when (val result = pickupLocationRepository.getActiveTrip()) {
            is DataResult.Success -> {
                val trip = result.data ?: return
                val tripId = trip.id
                if (tripId == null || isJourneySharingStarted) {
                    return
                }
                val outcome = journeySharingService.startSession(activity, getApplication<Application>(), tripId)
                isJourneySharingStarted = when (outcome) {
                    EmptyResult.Success -> true
                    is EmptyResult.Failure -> false
                }
            }
            is DataResult.Failure -> isJourneySharingStarted = false
        }
    }

    // Hides the error and runs the full setup pass again.
    override fun onRetry() {
        hideErrors()
        setupUiBasedOnCurrentBookingState()
    }

    // Posts the cancel event, then reloads the booking state from the store.
    fun onCancelBooking() {
        cancelEvents.postValue(Event(BookingScreenEvent.Cancel))
        setupUiBasedOnCurrentBookingState()
    }

    // Cancels the pickup, ETA and geocoding jobs, and puts the pickup label into its loading state
    // without changing its text.
    fun cancelPendingJobs(includeVehicle: Boolean) {
        pickupJob?.cancel()
        coordinatesJob?.cancel()
        locationInfoJob?.cancel()
        updatePickupLabel(null, true)
        if (includeVehicle) {
            bookingState.vehicle
        }
    }

    // Redraws the map when the sheet is not hidden, without moving the camera.
    fun onBottomSheetResized() {
        if (bottomSheetState.value != BottomSheetState.HIDDEN) {
            viewModelScope.launch { updateBookingOnMap(bookingState, centerMap = false) }
        }
    }

    // A manual lookup: it reports ServicesDisabled and keeps the pin at the fix instead of
    // snapping it to the geocoded address.
    fun refreshLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            locateUser(isAutomatic = false, snapToAddress = false)
        }
    }

    // Cancels the pending lookups, then follows the stored state. InProgress draws the trip and
    // moves to the next screen. Draft draws the draft and looks up the user's location only when
    // there is no pickup. NotFound starts an empty booking, looks up the location and loads unread
    // messages. isInitialSetup is cleared only after the chosen path has finished.
    fun setupUiBasedOnCurrentBookingState() {
        setupUiJob = viewModelScope.launch(Dispatchers.IO) {
            cancelPendingJobs(false)
            when (val result = getBookingState.getBookingState()) {
                is BookingStateResult.InProgress -> {
                    // The map is drawn before bookingState is replaced, so the old state serves as
                    // the previous one and the vehicle bearing comes from its earlier position.
                    updateBookingOnMap(result.state, bookingState, centerMap = true)
                    bookingState = result.state
                    updatePickupLabel(bookingState.pickup?.description, false)
                    goToNextScreen()
                }
                is BookingStateResult.Draft -> {
                    bookingState = result.state
                    updateBookingOnMap(bookingState, centerMap = true)
                    updatePickupLabel(bookingState.pickup?.description, false)
                    if (bookingState.pickup == null) {
                        locateUser(isAutomatic = true, snapToAddress = true)
                    }
                }
                is BookingStateResult.NotFound -> {
                    bookingState = BookingState()
                    updateBookingOnMap(bookingState, centerMap = true)
                    updatePickupLabel(bookingState.pickup?.description, false)
                    locateUser(isAutomatic = true, snapToAddress = true)
                    showUnreadMessages(fetchUnreadMessages())
                }
            }
            isInitialSetup.set(false)
        }
    }

    // Starts only when the pickup has coordinates.
    fun startSelraDexPickup() {
        bookingState.pickup?.coordinates?.let { selraDexMe.start(viewModelScope, it) }
    }

    // By default, tapping the button runs a new manual location lookup; hiding the button posts
    // null.
    fun showLocateMeButton(isVisible: Boolean, onClick: () -> Unit = { refreshLocation() }) {
        val button = if (isVisible) {
            val description = getString(R.string.pickup_screen_button_locateMe_accessibility)
            MapButton(icon = MapButtonIcon(description, R.drawable.ic_crosshair), onClick = onClick)
        } else {
            null
        }
        locateMeButton.postValue(button)
    }

    // A null label leaves the previous text on screen, so a loading state keeps showing the old
    // address. isPickupEmpty follows isLoading, and each call clears isPickupEdited.
    fun updatePickupLabel(label: String?, isLoading: Boolean) {
        isLocationPending.postValue(false)
        bookingState.isPickupEdited = false
        isAddressLoading.postValue(isLoading)
        isPickupEmpty.postValue(isLoading)
        if (label != null) {
            pickupLabel.postValue(label)
        }
    }

    // Shows the empty-state text when the pickup is marked empty, otherwise the current label or
    // "". The action stays disabled during initial setup; after it, the action follows the given
    // value, then isCurrentLocationEnabled, then false. The retry control follows
    // isLocationPending.
    fun updatePickupCard(enableAction: Boolean?) {
        val label = if (isPickupEmpty.value == true) {
            getString(R.string.pickup_address_empty_state_label)
        } else {
            pickupLabel.value ?: ""
        }
        val eta = pickupEta.value
        val isActionEnabled = if (!isInitialSetup.get()) {
            enableAction ?: isCurrentLocationEnabled.value ?: false
        } else {
            false
        }
        val isLoading = isAddressLoading.value ?: false
        pickupCard.postValue(
            AddressMarker(
                onClick = ::onPickupAddressSelectionMarkerClicked,
                label = label,
                type = MarkerType.PICKUP,
                accessory = Badge(true, eta),
                isActionEnabled = isActionEnabled,
                isLoading = isLoading,
                showRetry = isLocationPending.value ?: false
            )
        )
    }

    private fun hideErrors() {
        getErrorVisibility().postValue(false)
    }

    private fun onPickupAddressSelectionMarkerClicked() {
        pickupSearchEvents.postValue(Event(BookingScreenEvent.OpenPickupSearch))
    }

    // Starts three independent jobs: reloading unread messages, resuming drivers when only a
    // pickup is set, and, when the session gate asks for it, triggering it after 3 seconds.
    override fun refresh() {
        hideErrors()
        viewModelScope.launch(Dispatchers.IO) {
            showUnreadMessages(fetchUnreadMessages())
        }
        viewModelScope.launch(Dispatchers.IO) {
            val state = bookingState
            if (state.pickup != null && state.destination == null) {
                selraDexMe.resume(viewModelScope)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            if (!sessionGate.shouldTrigger()) {
                return@launch
            }
            delay(3000L)
            sessionGate.trigger()
        }
    }

    // Names the booking screen's helpers (listeners, actions, coroutines) use.
    val bookingErrorEvents = MutableLiveData<event.Event<BookingScreenEvent>>()
    val bookingEvents = MutableLiveData<event.Event<BookingScreenEvent>>()
    val routeErrorEvents = MutableLiveData<event.Event<BookingEvent>>()
    val getBookingInProgressUseCase = GetBookingInProgressUseCase()
    val pickupBannerState = MutableLiveData<ActionButton?>()
    val sheetState = MutableStateFlow<SheetState?>(null)
    // Recentres the map on the current booking.
    val onBookingClick: () -> Unit = { onCenterLocationRequested() }
    val onBackClicked: () -> Unit = { goBack() }

    fun onCenterLocationRequested() {
        viewModelScope.launch { updateBookingOnMap(bookingState, centerMap = true) }
    }

    // Another name for mapStateFlow.
    val mapState get() = mapStateFlow

    // The map is ready: the trip in progress, if any, is shared on it.
    suspend fun attachMap(activity: BookingActivity) = startJourneySharing(activity)

    fun openLocationSettings() = goToLocationSettings()

    fun openAppSettings() = goToAppSettings()

    // The start-up load (InitialLoadCoroutine): the last known position, then a camera update to it.
    suspend fun loadLastKnownPosition() = loadLastKnownCoordinates()
    // Null until the start-up load has read the repository.
    val lastKnownPosition get() = lastKnownCoordinates
    fun buildCameraUpdate(coordinates: Coordinates?): CameraUpdate = cameraUpdateFor(coordinates)

    /** The screen asks for its map once, at start (MapReadyHandler). */
    val mapInitRequests = MutableLiveData(Event(MapInitRequest(null)))

    // The parts of the booking screen that the activity draws around its map.
    val bannerComponentModel: ComponentModel = PendingComponentModel("the booking screen's banners")
    // These four and bannerComponentModel are placeholders that carry only a descriptive text.
    val dialogComponentModel: ComponentModel = PendingComponentModel("the booking screen's dialogs")
    val drawerComponentModel: ComponentModel = PendingComponentModel("the booking screen's drawer")
    val footerComponentModel: ComponentModel = PendingComponentModel("the booking screen's footer")
    val overlayModel: ComponentModel = PendingComponentModel("the booking screen's overlay")

    // What the ride-tracking screens shown in this screen's sheet call on it.

    /**
     * Drops the pending lookups and takes the booking state afresh from the store.
     */
    fun reset() = setupUiBasedOnCurrentBookingState()

    /** The pending and driver-not-found screens' refresh of this screen (the others call [refresh]). */
    fun onCancelRequested() = refresh()

    /** The pending and driver-not-found screens' reset of this screen on each booking (the others call [reset]). */
    fun onCancelRequestSucceeded() {
        // Runs a new setup pass, which cancels the pending lookups and reloads the booking state.
        reset()
    }
}
