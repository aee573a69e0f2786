package app.booking.offer

import he.FlightInfo
import payment.BookingPaymentMethod
import wd.Fleet
import wd.FleetOffer
import java.time.ZonedDateTime

/**
 * What the offer sheet shows: the route, each fleet's vehicle classes with their fares (in
 * [currency]), the chosen one, and the booking's payment method, pickup time, driver notes and
 * flight. [error] is the message of a failed quote.
 */
data class OfferSheetState(
    val pickup: String? = null,
    val stops: List<String> = emptyList(),
    val destination: String? = null,
    val canAddStop: Boolean = false,
    val fleets: List<Fleet> = emptyList(),
    val currency: String? = null,
    val selected: FleetOffer? = null,
    val paymentMethod: BookingPaymentMethod? = null,
    val pickupTime: ZonedDateTime? = null,
    val notes: String? = null,
    val flightInfo: FlightInfo? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
)
