package app.prebooking

import android.app.Application
import androidx.lifecycle.viewModelScope
import booking.BookingState
import bookingmodel.BookingStatus
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import em.FareFormatter
import formatting.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.BookingNavigator
import paymentmethod.LoadPaymentUseCase
import data.FetchResult
import state.IconButtonState
import state.SearchHeaderState
import strings.StringResources
import wj.ServiceAreaChecker
import state.ActionButtonState as ButtonState

/**
 * The prebooking confirmation of the booking flow (EditPrebookingConfirmationFragment): the booking
 * being made ([draft]) with its pickup time, route, flight, vehicle, payment and fare. Its date,
 * flight and vehicle rows open their screens in the booking sheet, which change the draft; the
 * screen reads it again as it shows ([start]). Confirm creates the prebooking on the backend
 * (and, when its payment must be authorised, opens the authorisation);
 * the header's back drops the screen's changes and returns to the offer.
 */
class PrebookingEventViewModel(
    application: Application,
    private val draft: PrebookingDraft,
    private val navigator: BookingNavigator,
    private val loadPayment: LoadPaymentUseCase,
    dateFormatter: DateFormatter,
    serviceAreaChecker: ServiceAreaChecker,
    configurationRepository: ConfigurationRepository,
    fareFormatter: FareFormatter,
    bookingCanceller: BookingCanceller,
    fareUpdater: nl.FareUpdater,
) : EditPrebookingViewModel(
    application, dateFormatter, object : rg.LocationProvider {}, draft, draft, draft,
    object : wh.BookingValidator {}, draft, draft, draft, NoAddressSearched, serviceAreaChecker, configurationRepository,
    fareFormatter, dateFormatter, object : dm.TimeProvider {},
    onDismiss = navigator::goBack,
    onCameraSelected = {},
    onAddressSelected = {},
    onRiddenSelected = {},
    onBack = navigator::goBack,
    onPickupSelected = {},
    onAddressRemoved = {},
    onBookingCancelled = {},
    onDismissConfirmed = { navigator.goBack() },
    paymentAuthorizer = NoCardCheck,
    fareUpdater = fareUpdater,
    preBookingRepository = draft,
    bookingCanceller = bookingCanceller,
) {

    init {
        headerState.postValue(SearchHeaderState(StringResources.getString(this, R.string.prebook_screen_title),
            navigationIcon = IconButtonState(R.drawable.ic_arrow_left, onClick = DismissRequestRef(this))))
        saveButtonState.postValue(ButtonState(StringResources.getString(this, R.string.preBookDateTimePicker_confirm), onClick = RequestSaveRef(this)))
    }

    /** Shows the draft as it is now, paid with the passenger's default method until another is chosen. */
    fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            val booking = draft.booking ?: return@launch reloadBooking()
            if (booking.paymentMethod == null) (loadPayment() as? FetchResult.Success<payment.BookingPaymentMethod>)?.let {
                draft.fetchBooking(booking.copy(paymentMethod = it.data))
            }
            reloadBooking()
        }
    }

    override fun showDatePicker() = navigator.goToEditPrebookingDateSelection()

    override fun showVehicleSelection() = navigator.goToPrebookingVehicle(
        draft.fleets.firstOrNull { fleet -> fleet.offers.any { it.id == draft.booking?.vehicle?.id } }?.name.orEmpty())

    override fun showFlightInfoForm() = navigator.goToPrebookingFlight()

    // The route was set on the offer; it changes there.
    override fun showPickupSearch() = Unit

    override fun showDestinationSearch() = Unit

    override fun showStopSearch() = Unit

    // The payment row opens its selector over the screen itself (PrebookingContent).
    override fun showPaymentMethods() = Unit

    // The screen reads the draft again each time it shows (start).
    override fun navigateBack() = Unit

    override suspend fun handleBookingChanged(booking: BookingState) = applyBookingUpdate(booking)

    /** Booked; a prebooking whose payment the backend awaits goes on to its authorisation. */
    override fun onBookingSaved() {
        val created = draft.created
        if (created?.status == BookingStatus.AWAITING_PAYMENT && created.id != null) navigator.goToPrebookingPaymentAuthorization(created.id)
        else navigator.onPrebookingConfirmed()
    }

    override fun onSaveCompleted() = Unit

    override fun onBookingSaveFailed() = Unit

    override fun onValidationDialogConfirmed() = Unit

    override fun onPaymentFailedDialogConfirmed() = Unit

    override fun onPaymentFailedDialogDismissed() = Unit

    override fun onSaveFailedDialogDismissed() = Unit

    override fun trackNoCoverageErrorShown() = Unit

    override fun onBookingValidationErrorDialogShown() = Unit
}
