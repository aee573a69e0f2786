package app.booking.offer

import aj.PaymentOptionsRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.addresssearch.BookingAddressField
import bookingmodel.BookingStatus
import com.belronex.core.domain.model.payment.DomainCard
import com.zoomtaxis.passengerapp.R
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import messages.BannerData
import messages.GenericDialogData
import offer.formatFare
import payment.BookingPaymentMethod
import result.FetchResult
import strings.getString
import wd.Fleet
import wd.FleetOffer
import app.payment.prompt.ShouldShowBusinessPaymentSelectedPromptUseCase
import bi.BookingRepository
import ch.CardDetailsRepository
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ConfigProvider
import dm.Dispatcher
import dm.ErrorMapper
import event.Event
import el.LocationProvider
import em.BookingEventRecorder
import fh.TaskRunner
import fi.FareEstimateRepository
import gj.VehicleTypeRepository
import hk.PromotionsRepository
import kl.OfferTimeoutUseCase
import ph.LoyaltyRepository
import qg.ScreenTracker
import qj.AccountTypeRepository
import qk.FlightRepository
import rd.NavigationParams
import sheet.SheetState
import ui.SearchHeaderState
import uk.OfferAvailabilityUseCase
import we.PickupLocationRepository
import yh.ServiceClient
import zh.BookingOptionsRepository

/**
 * The offer sheet of a booking (fleets, fare, payment and prebook time), as app/di builds it. The
 * screen changes go through the callbacks, each a wrapper of the booking host. OfferFragment starts
 * the loads; the offer screen (OfferContent) draws what they load from [sheetState].
 */
class OfferViewModelImpl(
    application: Application,
    private val serviceClient: ServiceClient,
    private val flightRepository: FlightRepository,
    private val fareEstimateRepository: FareEstimateRepository,
    private val bookingOptionsRepository: BookingOptionsRepository,
    private val locationProvider: LocationProvider,
    private val bookingRepository: BookingRepository,
    private val offerAvailabilityUseCase: OfferAvailabilityUseCase,
    private val accountTypeRepository: AccountTypeRepository,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val vehicleTypeRepository: VehicleTypeRepository,
    private val cardDetailsRepository: CardDetailsRepository,
    private val screenTracker: ScreenTracker,
    private val configurationRepository: PickupLocationRepository,
    private val offerTimeoutUseCase: OfferTimeoutUseCase,
    private val shouldShowBusinessPaymentSelectedPromptUseCase: ShouldShowBusinessPaymentSelectedPromptUseCase,
    private val loyaltyRepository: LoyaltyRepository,
    private val bookingEventRecorder: BookingEventRecorder,
    private val configProvider: ConfigProvider,
    private val errorMapper: ErrorMapper,
    private val dispatcher: Dispatcher,
    private val promotionsRepository: PromotionsRepository,
    private val taskRunner: TaskRunner,
    private val goToEditCardPaymentValidation: (NavigationParams.EditCardParams) -> Unit,
    private val goToNotes: () -> Unit,
    private val goToCaltaRix: () -> Unit,
    private val onBookingConfirmed: suspend () -> Unit,
    private val onOfferScreenDismissed: suspend () -> Unit,
    private val goToPaymentAuthorization: (String?, String?) -> Unit,
    private val goToDateSelection: () -> Unit,
    private val goToCustomFields: () -> Unit,
    private val goToPaymentSelector: () -> Unit,
    private val goToEditCard: (NavigationParams.EditCardParams) -> Unit,
    private val onCreditCardActionsDismissed: () -> Unit,
    private val goToAddressFromOffer: suspend (AddressFieldType?, Boolean) -> Unit,
) : BaseViewModel(application) {

    /** How the offer sheet sizes itself; OfferFragment sets it before the loads start. */
    var offerViewMode: SheetState = SheetState.WRAP

    /** The booking dialogs' state; the Google Pay sheet's cancel closes the payment details step. */
    val bookingDialogState = MutableLiveData<BookingDialogState>()

    /** The offer's header, each time the offer changes. */
    val headerState = MutableLiveData<Event<SearchHeaderState>>()

    /** Actions for the screen to run once each. */
    val actionsEvent = MutableLiveData<Event<() -> Unit>>()

    /** The question a duplicated prebooking raises; null when there is none. */
    val duplicatedPrebookDialog = MutableLiveData<DuplicatedPrebookRequest?>()

    /** The sheet's state, each time the fleets, the chosen vehicle or the booking change. */
    val sheetState = MutableLiveData(OfferSheetState())

    /** The quoted fleets, null until they are loaded. */
    private val fleets = MutableStateFlow<List<Fleet>?>(null)
    private val currency = MutableStateFlow<String?>(null)
    private val quoteError = MutableStateFlow<String?>(null)
    private val canAddStop = MutableStateFlow(false)

    /** The vehicle class the passenger chose, or the first one offered. */
    val selectedOffer = MutableStateFlow<FleetOffer?>(null)

    /** The booking being made, read again on each resume (its notes and flight are set on other screens). */
    private val booking = MutableStateFlow(bookingOptionsRepository.booking)

    private var combineJob: Job? = null
    private var selectionJob: Job? = null

    /** The prebooked pickup time; null for a ride now. */
    private val pickupTime = MutableStateFlow<ZonedDateTime?>(null)

    /** Google Pay's sheet, asked for a token for the price shown (request 555 of OfferFragment). */
    val googlePayRequests = MutableLiveData<Event<String>>()

    /** The book button: Google Pay first asks its sheet for a token, a card books at once. */
    fun book() {
        if (booking.value.paymentMethod is BookingPaymentMethod.GooglePay) {
            googlePayRequests.value = Event(sheetState.value?.let { state -> state.selected?.fare?.let { formatFare(it, state.currency) } }.orEmpty())
        } else {
            viewModelScope.launch(Dispatchers.Default) { submit(booking.value.paymentMethod, acknowledgeDuplicate = false) }
        }
    }

    /** The payment selector row opens the list of the passenger's methods. */
    fun onSelectPaymentClicked() = goToPaymentSelector()

    /** The payment row edits the booking's card. */
    fun onPaymentClicked() {
        (booking.value.paymentMethod as? DomainCard)?.let { goToEditCard(NavigationParams.EditCardParams(it.id)) }
    }

    /** Books the offer, paid with the Google Pay payment data (JSON). */
    suspend fun submitBooking(paymentDataJson: String) {
        when (val result = paymentOptionsRepository.googlePayMethod(paymentDataJson)) {
            is FetchResult.Success -> submit(result.value, acknowledgeDuplicate = false)
            is FetchResult.Failure -> showError(null, result.error?.message)
        }
    }

    /**
     * Sends the booking with [method] to the backend. Created, it becomes the booking followed: its
     * payment is authorised first when the backend asks for it, else the ride begins. A duplicated
     * prebooking asks first, a card to check opens its check, a declined one shows the error.
     */
    private suspend fun submit(method: BookingPaymentMethod?, acknowledgeDuplicate: Boolean) {
        val state = bookingOptionsRepository.update { it.copy(paymentMethod = method) }
        when (val result = bookingRepository.createBooking(state, acknowledgeDuplicate)) {
            is FetchResult.Success -> {
                val created = result.value
                booking.value = bookingOptionsRepository.update {
                    it.copy(id = created.id, status = created.status, authorization = created.authorization)
                }
                if (created.status == BookingStatus.AWAITING_PAYMENT) {
                    goToPaymentAuthorization(created.authorization?.paymentMethodId, created.authorization?.clientSecret)
                } else {
                    onBookingConfirmed()
                }
            }
            is FetchResult.Failure -> when (result.error?.code) {
                "duplicated_prebook_not_acknowledged" -> duplicatedPrebookDialog.postValue(DuplicatedPrebookRequest(
                    result.error.message?.let { DuplicatedPrebookRequest.ErrorDetails(null, it) },
                    onConfirm = {
                        duplicatedPrebookDialog.value = null
                        viewModelScope.launch(Dispatchers.Default) { submit(method, acknowledgeDuplicate = true) }
                    },
                    onCancel = { duplicatedPrebookDialog.value = null },
                ))
                "card_needs_validation" -> (method as? DomainCard)?.let { goToEditCardPaymentValidation(NavigationParams.EditCardParams(it.id)) }
                "card_declined" -> showError(R.string.prebook_authentication_credit_card_declined_title, result.error.message)
                else -> showError(null, result.error?.message)
            }
        }
    }

    private fun showError(titleResId: Int?, message: String?) {
        dialogEvent.postValue(Event(GenericDialogData(
            titleResId = titleResId ?: R.string.generic_error_title,
            message = message,
        )))
    }

    /**
     * Opens the address screen on the address field the offer sheet was asked to edit: an address
     * the booking has is edited, a missing one (a new stop) is added.
     */
    suspend fun pickupAddressUseCase(addressFieldType: AddressFieldType?) {
        val state = booking.value
        val isEditing = when (addressFieldType) {
            BookingAddressField.PICKUP -> state.pickup != null
            BookingAddressField.DESTINATION -> state.destination != null
            else -> false
        }
        goToAddressFromOffer(addressFieldType, isEditing)
    }

    /** The address row [field] of the sheet was tapped. */
    fun onAddressClicked(field: BookingAddressField) {
        viewModelScope.launch(Dispatchers.Default) { pickupAddressUseCase(field) }
    }

    /** The notes and flight rows open their screens. */
    fun onNotesClicked() = goToNotes()

    fun onFlightClicked() = goToCaltaRix()

    /** The "when" row opens the pickup time's screen. */
    fun onWhenClicked() = goToDateSelection()

    /** The sheet's back arrow: the offer closes and the pickup sheet shows again. */
    fun onDismissClicked() {
        viewModelScope.launch(Dispatchers.Main) { onOfferScreenDismissed() }
    }

    /** The booking may have changed on another screen (vehicle list, notes, flight): read it again. */
    fun onResume() {
        val state = bookingOptionsRepository.booking
        booking.value = state
        prebookTime()
        state.vehicle?.let { vehicle -> if (vehicle.id != selectedOffer.value?.id) selectedOffer.value = vehicle }
    }

    /** The fleets and fares of the booking's route; a failure is posted on errorEvent and shown on the sheet. */
    suspend fun fetchFleets() {
        booking.value = bookingOptionsRepository.booking
        fleets.value = null
        quoteError.value = null
        canAddStop.value = configurationRepository.isViasFeatureEnabled()
        if (booking.value.paymentMethod == null) paymentOptionsRepository.defaultMethod()?.let { method ->
            booking.value = bookingOptionsRepository.update { it.copy(paymentMethod = method) }
        }
        when (val result = fareEstimateRepository.fetchQuotes(booking.value)) {
            is FetchResult.Success -> {
                val loaded = result.value.fleets.orEmpty().map { fleet ->
                    Fleet(fleet.name, fleet.offers.orEmpty().map { offer ->
                        FleetOffer(offer.id, offer.key, offer.name, offer.title, offer.seats, offer.vehicleType, fare = offer.fare)
                    })
                }
                val offers = loaded.flatMap { it.offers }
                currency.value = result.value.currency ?: configurationRepository.getCurrencyCode()
                selectedOffer.value = offers.firstOrNull { it.id == booking.value.vehicle?.id } ?: offers.firstOrNull()
                fleets.value = loaded
            }
            is FetchResult.Failure -> {
                val message = result.error?.message ?: getString(R.string.generic_error_title)
                quoteError.value = message
                fleets.value = emptyList()
                errorEvent.postValue(Event(BannerData(title = message)))
            }
        }
    }

    /** The fleets are loaded (or failed): the booking screen resizes its sheet around the offer. */
    fun onFleetsLoaded() {
        headerState.postValue(Event(SearchHeaderState(getString(R.string.offer_screen_title))))
    }

    /** Merges the fleets, the chosen vehicle, the booking (payment, notes, flight) and the pickup time into the sheet's state. */
    suspend fun combineActions() {
        // The view model outlives each offer screen: the collection of an earlier screen stops.
        combineJob?.cancel()
        combineJob = currentCoroutineContext()[Job]
        combine(fleets, selectedOffer, booking, pickupTime, combine(currency, quoteError, canAddStop, ::Triple)) {
                fleets, selected, state, time, (currency, error, canAddStop) ->
            OfferSheetState(
                pickup = state.pickup?.description,
                stops = state.stops.orEmpty().map { it.description },
                destination = state.destination?.description,
                canAddStop = canAddStop,
                fleets = fleets.orEmpty(),
                currency = currency,
                selected = selected,
                paymentMethod = state.paymentMethod,
                pickupTime = time,
                notes = state.notes,
                flightInfo = state.flightInfo,
                isLoading = fleets == null,
                error = error,
            )
        }.collect { sheetState.postValue(it) }
    }

    /** No card offers are served, so no card makes the booking eligible for one. */
    suspend fun loadCardOfferEligibility() {
        isCardOfferEligible.postValue(false)
    }

    /** Whether the booking's card gets a card offer. */
    val isCardOfferEligible = MutableLiveData<Boolean>()

    /** The pickup time of a prebooking, from the booking; null for a ride now. */
    fun prebookTime() {
        pickupTime.value = booking.value.dateTime
    }

    /** Keeps the chosen vehicle class on the booking, each time it changes. */
    suspend fun selectedOffers() {
        selectionJob?.cancel()
        selectionJob = currentCoroutineContext()[Job]
        // A vehicle chosen on another screen (the vehicle list) while this one was away wins over the earlier choice.
        bookingOptionsRepository.booking.vehicle?.let { selectedOffer.value = it }
        selectedOffer.collect { offer ->
            if (offer != null && offer != booking.value.vehicle) {
                booking.value = bookingOptionsRepository.update { it.copy(vehicle = offer, fare = offer.fare) }
            }
        }
    }
}
