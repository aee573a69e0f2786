package app.prebooking

import booking.BookingFetcher
import booking.BookingState
import currentbooking.CurrentBookingRepository
import bookingapi.BookingApi
import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.BookingRequestPayment
import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import com.belronex.core.data.model.booking.network.FlightInfoBody
import com.belronex.core.domain.model.booking.BookingFetchResult
import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import com.belronex.core.domain.model.payment.DomainCard
import fi.FareEstimateRepository
import fi.VehicleSource
import bi.FareEstimator
import fe.Fare
import he.FlightInfo
import hg.VehicleResult
import hg.Vehicles
import network.NetworkClient
import network.fetch
import payment.BookingPaymentMethod
import payment.PaymentResult
import qe.MonetaryValue
import qk.VehicleSelector
import result.FetchResult
import rl.PaymentService
import vk.FlightInfoUpdater
import wd.Fleet
import wd.FleetOffer
import booking.BookingState as Booking
import result.PaymentResult as DraftResult

/**
 * The prebooking being edited, kept on the device while its edit screen and the screens it opens
 * (date, vehicle, flight) change it: loaded from the backend when the edit starts, saved back to
 * it by [save]. The vehicles of its route, as last quoted, are kept for the vehicle list.
 */
class PrebookingDraft(
    private val bookings: NetworkClient<BookingApi>,
    private val quotes: FareEstimateRepository,
    /** Where the draft is kept: the booking being made, for the booking flow's prebooking; else a store of its own. */
    val store: CurrentBookingRepository = CurrentBookingRepository(),
) : PreBookingRepository, BookingFetcher, VehicleSelector, FlightInfoUpdater, VehicleSource, FareEstimator, PaymentService {

    @Volatile private var id: String? = null
    /** Counts the edits begun, so an edit screen that outlives one knows the next. */
    @Volatile var session = 0
        private set
    var booking: Booking?
        get() = store.bookingState
        private set(value) { store.bookingState = value }
    /** The flight info the edit screen hands to the flight form. */
    @Volatile var flightInfo: FlightInfo? = null
        private set
    /** The vehicles of the route as last quoted, for the vehicle list. */
    @Volatile var fleets: List<Fleet> = emptyList()
        private set

    /** The prebooking [prebookingId] is edited next; its draft is loaded from the backend. */
    fun edit(prebookingId: String) {
        id = prebookingId
        booking = null
        session++
    }

    override suspend fun fetchPreBooking(): BookingFetchResult {
        booking?.let { return BookingFetchResult.Success(it) }
        val prebookingId = id ?: return BookingFetchResult.Failure
        return when (val result = bookings.fetch { getBooking(prebookingId) }) {
            // The backend cancels a booking by its id, which stands as its token.
            is FetchResult.Success -> BookingFetchResult.Success(result.value.toBookingState().let { it.copy(token = it.token ?: it.id) })
                .also { if (id == prebookingId) booking = it.value }
            is FetchResult.Failure -> BookingFetchResult.Failure
        }
    }

    /** Replaces the draft by [bookingState], when it is of the prebooking being edited. */
    override suspend fun fetchBooking(bookingState: BookingState): DraftResult {
        if (bookingState.id != id) return DraftResult.Failure()
        booking = bookingState
        return DraftResult.Success
    }

    /** The chosen vehicle goes into the draft; null (none matched) leaves it as it was. */
    override suspend fun select(offer: FleetOffer?) {
        val current = booking ?: return
        if (offer != null) booking = current.copy(vehicle = offer, fare = offer.fare ?: current.fare)
    }

    override suspend fun update(flightInfo: FlightInfo?) {
        this.flightInfo = flightInfo
    }

    override suspend fun fetchVehicles(): VehicleResult {
        val current = booking ?: return VehicleResult.Failed
        return when (val result = quotes.fetchQuotes(current)) {
            is FetchResult.Success -> {
                fleets = result.value.fleets.orEmpty().map { fleet ->
                    Fleet(fleet.name, fleet.offers.orEmpty().map { offer ->
                        FleetOffer(offer.id, offer.key, offer.name, offer.title, offer.seats, offer.vehicleType, fare = offer.fare)
                    })
                }
                if (fleets.isEmpty()) VehicleResult.Failed else VehicleResult.Loaded(Vehicles(fleets))
            }
            is FetchResult.Failure -> VehicleResult.Failed
        }
    }

    /** The fare of the draft's vehicle for its route and time, as quoted now. */
    override suspend fun fetchEstimate(): FetchResult<Fare> {
        val current = booking ?: return FetchResult.Failure()
        return when (val result = quotes.fetchQuotes(current)) {
            is FetchResult.Success -> result.value.fleets.orEmpty().flatMap { it.offers.orEmpty() }
                .firstOrNull { it.id == current.vehicle?.id }?.fare?.let { FetchResult.Success(it) } ?: FetchResult.Failure()
            is FetchResult.Failure -> result
        }
    }

    /** The prebooking the booking flow's draft created last, as the backend answered. */
    @Volatile var created: Booking? = null
        private set

    /**
     * Saves the draft on the backend: its route, pickup time, vehicle, flight and card or Google Pay; a draft of
     * the booking flow (no id yet) is created, with its fare, and the booking being made starts
     * afresh from its pickup. A refusal is told by its status: a request the backend finds invalid,
     * a payment it declines, a ride it no longer lets change (or a time already booked), any other
     * failure to save.
     */
    override suspend fun processPayment(): PaymentResult {
        val current = booking ?: return PaymentResult.SaveFailed(null)
        val body = CreateUpdateBookingRequestBody(
            pickup = current.pickup?.let { BookingLocation(it, false) },
            payment = current.paymentMethod?.takeIf { it is DomainCard || it is BookingPaymentMethod.GooglePay }?.let { BookingRequestPayment(it, null) },
            price = current.fare?.takeIf { current.id == null }?.let { MonetaryValue(DomainMonetaryAmount(null, it.amount)) },
            destination = current.destination?.let { BookingLocation(it, true) },
            stops = current.stops.orEmpty(),
            dateTime = current.dateTime?.toOffsetDateTime()?.toString(),
            vehicle = current.vehicle,
            flightInfo = current.flightInfo?.let { FlightInfoBody(it.flightNumber, it.arrivalTime?.toOffsetDateTime()?.toString()) },
        )
        val prebookingId = current.id
        val result = bookings.execute { if (prebookingId == null) bookings.api.createBooking(body) else bookings.api.updateBooking(prebookingId, body) }
        return when (result) {
            is network.ApiResult.Success -> {
                result.value?.toBookingState()?.let { saved ->
                    if (prebookingId == null) {
                        created = saved.copy(token = saved.token ?: saved.id)
                        booking = Booking(pickup = current.pickup)
                    } else booking = saved.copy(token = saved.token ?: saved.id)
                }
                PaymentResult.Success
            }
            is network.ApiResult.Failure -> {
                val error = network.requestError(result.throwable)
                when ((result.throwable as? retrofit2.HttpException)?.code()) {
                    400 -> PaymentResult.ValidationFailed(error)
                    402 -> PaymentResult.PaymentFailed(error)
                    409 -> PaymentResult.NotAllowed(error)
                    else -> PaymentResult.SaveFailed(error)
                }
            }
        }
    }

    /** The card check of [booking] passed: the backend confirms it. */
    override suspend fun pay(booking: BookingState): PaymentResult {
        val prebookingId = booking.id ?: return PaymentResult.Failure(null)
        return when (val result = bookings.fetch { confirmBooking(prebookingId) }) {
            is FetchResult.Success -> PaymentResult.Success
            is FetchResult.Failure -> PaymentResult.Failure(result.error)
        }
    }
}
