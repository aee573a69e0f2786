package mapper

import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.BookingRequestPayment
import booking.BookingState
import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import com.belronex.core.data.model.booking.network.FlightInfoBody
import com.belronex.core.data.model.fare.FetchFareRequestBody
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.booking.DomainBooking
import com.belronex.core.domain.model.booking.DomainBookingCreateRequest
import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import payment.BookingPaymentMethod
import qe.MonetaryValue

/** The address as a request location; null when there is no address. */
fun mapToBookingLocation(address: DomainAddress?, isDestination: Boolean): BookingLocation? =
    address?.let { BookingLocation(it, isDestination) }

/** The payment as a request carries it; null when the booking has no payment method. */
fun mapToBookingRequestPayment(payment: BookingPaymentMethod?, userPhoneNumber: String?): BookingRequestPayment? =
    payment?.let { BookingRequestPayment(it, userPhoneNumber) }

/** The price as a request carries it; null when the booking has no price. */
fun mapToMonetaryAmount(price: DomainMonetaryAmount?): MonetaryValue? = price?.let(::MonetaryValue)

/** The fare request of an offer: the booking's pickup and destination. */
fun mapToOfferFareRequestBody(booking: DomainBooking): FetchFareRequestBody =
    FetchFareRequestBody(
        pickup = mapToBookingLocation(booking.pickup, false),
        destination = mapToBookingLocation(booking.destination, true),
    )

/** The create request of a booking that is not paired: route, payment and price. */
fun mapToStandardDomainBookingCreateRequest(booking: DomainBooking, userPhoneNumber: String?): DomainBookingCreateRequest =
    DomainBookingCreateRequest(
        CreateUpdateBookingRequestBody(
            pickup = mapToBookingLocation(booking.pickup, false),
            payment = mapToBookingRequestPayment(booking.payment, userPhoneNumber),
            price = mapToMonetaryAmount(booking.price),
            destination = mapToBookingLocation(booking.destination, true),
        ),
    )

/**
 * The create request of the booking being made on the offer: route, payment method, fare, pickup
 * time, vehicle, flight and notes; [acknowledgeDuplicate] books a prebooking at the time of another.
 */
fun BookingState.toCreateRequest(acknowledgeDuplicate: Boolean) = CreateUpdateBookingRequestBody(
    pickup = mapToBookingLocation(pickup, false),
    payment = mapToBookingRequestPayment(paymentMethod, null),
    price = fare?.let { MonetaryValue(DomainMonetaryAmount(null, it.amount)) },
    destination = mapToBookingLocation(destination, true),
    stops = stops,
    dateTime = dateTime?.toOffsetDateTime()?.toString(),
    vehicle = vehicle,
    flightInfo = flightInfo?.let { FlightInfoBody(it.flightNumber, it.arrivalTime?.toOffsetDateTime()?.toString()) },
    notes = notes,
    acknowledgeDuplicate = acknowledgeDuplicate,
)
