package bookingapi

import booking.BookingState
import bookingmodel.BookingStatus
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.booking.DomainBookingPricing
import fe.Fare
import he.FlightInfo
import payment.BookingPaymentMethod
import wd.FleetOffer
import java.time.ZonedDateTime

/**
 * A booking as the backend sends it: booking.BookingState's fields, its times as ISO text.
 */
data class BookingJson(
    val id: String? = null,
    val token: String? = null,
    val status: BookingStatus? = null,
    val dateTime: String? = null,
    val pickup: DomainAddress? = null,
    val destination: DomainAddress? = null,
    val stops: List<DomainAddress>? = null,
    val vehicle: FleetOffer? = null,
    val fare: Fare? = null,
    val pricing: DomainBookingPricing? = null,
    val paymentMethod: PaymentMethodJson? = null,
    val cardNumber: String? = null,
    val flightInfo: FlightInfoJson? = null,
) {
    data class PaymentMethodJson(val type: String? = null)

    data class FlightInfoJson(val flightNumber: String? = null, val arrivalTime: String? = null)

    fun toBookingState(): BookingState = BookingState(
        id = id,
        status = status,
        pickup = pickup,
        destination = destination,
        stops = stops,
        addresses = listOfNotNull(pickup) + stops.orEmpty() + listOfNotNull(destination),
        dateTime = dateTime?.let(ZonedDateTime::parse),
        paymentMethod = paymentMethod?.type?.takeIf { it == GOOGLE_PAY }?.let { BookingPaymentMethod.GooglePay(it) },
        pricing = pricing,
        token = token,
        fare = fare,
        vehicle = vehicle,
        flightInfo = flightInfo?.let { FlightInfo(it.flightNumber, it.arrivalTime?.let(ZonedDateTime::parse)) },
        cardNumber = cardNumber,
    )

    private companion object {
        const val GOOGLE_PAY = "google_pay"
    }
}
