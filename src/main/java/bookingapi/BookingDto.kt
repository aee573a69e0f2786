/*
 * Holds the backend's booking in nullable fields that default to null and converts it in one call,
 * toBookingState, into the app's booking state. Nested DTOs for addresses, pricing, fare, vehicle,
 * wait info, flight and tip become domain types inside that call. Driver, eta, trip, authorization
 * and receipt pass through unchanged. Two private helpers keep the mapping from throwing on
 * unknown enum names or unparsable timestamps.
 */
package bookingapi

import booking.BookingAuthorization
import booking.BookingCancellation
import booking.BookingState
import booking.Driver
import booking.LongWaitInfo
import booking.Trip
import bookingmodel.BookingStatus
import bookingmodel.BookingWaitState
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import com.google.gson.JsonObject
import eta.Eta
import fe.Fare
import fe.FareType
import geo.Coordinates
import he.FlightInfo
import java.time.ZonedDateTime
import wd.FleetOffer

/**
 * A booking as the backend sends it (one shape from the offer to the history), and its mapping to
 * the app's [BookingState]. Values the app doesn't know become null.
 */
data class BookingDto(
    val id: String? = null,
    val status: String? = null,
    val waitState: String? = null,
    val pickup: AddressDto? = null,
    val destination: AddressDto? = null,
    val stops: List<AddressDto>? = null,
    val dateTime: String? = null,
    val pricing: PricingDto? = null,
    val fare: FareDto? = null,
    val vehicle: VehicleDto? = null,
    val driver: Driver? = null,
    val eta: Eta? = null,
    val trip: Trip? = null,
    val cancellation: JsonObject? = null,
    val longWaitInfo: LongWaitInfoDto? = null,
    val paymentMethod: PaymentMethodResource? = null,
    val authorization: BookingAuthorization? = null,
    val flightInfo: FlightInfoDto? = null,
    val tip: TipDto? = null,
    val receipt: booking.Receipt? = null,
    val createdAt: String? = null,
) {
    /** The tip: its amount, and the pricing (PRE_ASSIGNMENT, POST_ASSIGNMENT) a tip after the ride belongs to. */
    data class TipDto(val amount: Double? = null, val pricingType: String? = null)

    data class AddressDto(val description: String? = null, val coordinates: Coordinates? = null) {
        /**
         * A null description becomes the empty string; coordinates pass through, null included.
         */
        fun toAddress() = DomainAddress(description = description.orEmpty(), coordinates = coordinates)
    }

    /**
     * toBookingState passes these to DomainBookingPricing as cancellationFees, total, currency,
     * not in the order declared here.
     */
    data class PricingDto(val total: Double? = null, val cancellationFees: Double? = null, val currency: String? = null)

    /**
     * If type names no FareType, the whole fare is dropped, amount included.
     */
    data class FareDto(val type: String? = null, val amount: Double? = null)

    data class FlightInfoDto(val flightNumber: String? = null, val arrivalTime: String? = null)

    /**
     * In the mapping, a null name falls back to title, and a missing id, key or title becomes an
     * empty string. Missing seats become 0, and plate goes to the booking's own plate field rather
     * than the offer.
     */
    data class VehicleDto(
        val id: String? = null,
        val key: String? = null,
        val name: String? = null,
        val title: String? = null,
        val seats: Int? = null,
        val plate: String? = null,
        val location: AddressDto? = null,
    )

    data class LongWaitInfoDto(
        val status: String? = null,
        val title: String? = null,
        val subtitles: List<String>? = null,
        val allowPreBooking: Boolean? = null,
    )

    fun toBookingState(): BookingState {
        /**
         * The route in order (pickup, stops, destination), skipping a missing end: pickup A, stops
         * [B] and no destination give [A, B]. With nothing set this list is empty, while stops
         * stays null.
         */
        val addresses = listOfNotNull(pickup) + stops.orEmpty() + listOfNotNull(destination)
        /**
         * Any cancellation object, whatever its content, yields a default BookingCancellation. A
         * tip with an unknown pricingType keeps its amount with a null type.
         */
        return BookingState(
            id = id,
            status = enumOrNull<BookingStatus>(status),
            pickup = pickup?.toAddress(),
            destination = destination?.toAddress(),
            stops = stops?.map { it.toAddress() },
            addresses = addresses.map { it.toAddress() },
            dateTime = dateTime?.let(::dateTimeOrNull),
            pricing = pricing?.let { DomainBookingPricing(it.cancellationFees, it.total, it.currency) },
            fare = fare?.let { f -> enumOrNull<FareType>(f.type)?.let { Fare(it, f.amount) } },
            vehicle = vehicle?.let {
                FleetOffer(it.id.orEmpty(), it.key.orEmpty(), it.name ?: it.title, it.title.orEmpty(), it.seats ?: 0,
                    location = it.location?.toAddress())
            },
            eta = eta,
            trip = trip,
            cancellation = cancellation?.let { BookingCancellation() },
            longWaitInfo = longWaitInfo?.let {
                LongWaitInfo(enumOrNull<BookingStatus>(it.status), it.title, it.subtitles, it.allowPreBooking)
            },
            waitState = enumOrNull<BookingWaitState>(waitState),
            driver = driver,
            plate = vehicle?.plate,
            paymentMethod = paymentMethod?.toPaymentMethod(),
            authorization = authorization,
            flightInfo = flightInfo?.let { FlightInfo(it.flightNumber, it.arrivalTime?.let(::dateTimeOrNull)) },
            tip = tip?.let { booking.BookingTip(DomainMonetaryAmount(enumOrNull<je.PricingType>(it.pricingType), it.amount)) },
            receipt = receipt,
            createdAt = createdAt?.let(::dateTimeOrNull),
        )
    }
}

/**
 * Expects ISO zoned date-time text; any failure in parsing is caught and gives null, so a bad
 * timestamp blanks only its own field.
 */
private fun dateTimeOrNull(text: String): ZonedDateTime? = runCatching { ZonedDateTime.parse(text) }.getOrNull()

/**
 * Matches the exact, case-sensitive constant name, so "confirmed" misses CONFIRMED; a null name
 * matches nothing.
 */
private inline fun <reified T : Enum<T>> enumOrNull(name: String?): T? =
    enumValues<T>().firstOrNull { it.name == name }
