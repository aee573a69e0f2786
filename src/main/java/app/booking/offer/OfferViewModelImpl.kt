package app.booking.offer

import aj.PaymentOptionsRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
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
 * the loads; what they load is drawn by the offer screen (OfferContent), which is not built yet.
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

    /** Books the offer, paid with the Google Pay payment data (JSON). */
    suspend fun submitBooking(paymentDataJson: String) {
        TODO("needs the booking API of the backend")
    }

    /** Opens the address screen on the address field the offer sheet was asked to edit. */
    suspend fun pickupAddressUseCase(addressFieldType: AddressFieldType?) {
        TODO("needs the offer screen's address rows, which say whether an address is edited or added")
    }

    fun onResume() {
        TODO("needs the offer screen")
    }

    suspend fun fetchFleets() {
        TODO("needs the fleets API of the backend")
    }

    fun onFleetsLoaded() {
        TODO("needs the offer screen")
    }

    suspend fun combineActions() {
        TODO("needs the offer screen")
    }

    suspend fun loadCardOfferEligibility() {
        TODO("needs the card offer API of the backend")
    }

    fun prebookTime() {
        TODO("needs the offer screen")
    }

    suspend fun selectedOffers() {
        TODO("needs the offer screen")
    }
}
