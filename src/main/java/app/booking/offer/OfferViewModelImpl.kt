package app.booking.offer

import aj.PaymentOptionsRepository
import android.app.Application
import app.payment.prompt.ShouldShowBusinessPaymentSelectedPromptUseCase
import bi.BookingRepository
import ch.CardDetailsRepository
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ConfigProvider
import dm.Dispatcher
import dm.ErrorMapper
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
import uk.OfferAvailabilityUseCase
import we.PickupLocationRepository
import yh.ServiceClient
import zh.BookingOptionsRepository

/**
 * The offer sheet of a booking (fleets, fare, payment and prebook time), as app/di builds it. The
 * screen changes go through the callbacks, each a wrapper of the booking host. The members the
 * offer screen (OfferFragment, OfferContent) reads come with that screen, which is not built yet.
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
) : BaseViewModel(application)
