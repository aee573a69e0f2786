/*
 * Stand-in for the backend's bookings (see Backend.kt): one resource per booking, with the fields
 * of booking.BookingState (id, status, pickup, destination, stops, dateTime, paymentMethod, fare,
 * vehicle, flightInfo, notes, authorization, createdAt), from the submitted offer to the history.
 * Creating one checks it as the backend would: a prebooking at the time of another not yet
 * acknowledged, a card that needs its security code checked, an expired card, and an amount that
 * the payment provider must authorise first (AWAITING_PAYMENT with an authorization).
 * While a booking is followed (RideEndpoints.kt) it also has waitState, longWaitInfo {status, title,
 * subtitles[], allowPreBooking}, cancellation {} (present while it may be cancelled), pricing
 * {total, currency, cancellationFees}, driver {name, phone, photoUrl}, vehicle's plate and
 * location, eta {minutes}, trip {id}, tip, rating, receipt; active is false once it left the
 * tracking (cancelled, rated or rescheduled).
 */
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.YearMonth

/** Statuses of a booking that still holds its time. */
val ACTIVE_STATUSES = setOf("AWAITING_PAYMENT", "AWAITING_AUTHORIZATION", "AUTHORIZED", "BOOKING_CONFIRMED", "CONFIRMED", "IN_PROGRESS")

internal fun Backend.installBookings() {
    state.list("configuration").first().apply {
        // Card payments from this amount on are authorised by the passenger (3-D Secure) first.
        addProperty("authorizationThreshold", 50.0)
    }

    route("POST", "/bookings") { call -> createBooking(call) }
    // The booking the passenger follows: the latest ride now that is still active, with its progress.
    route("GET", "/bookings/current") { call ->
        call.owned("bookings").lastOrNull { followed(it) }?.also { settle(it); progress(it) }
            ?: throw ApiError(404, "not_found", "No booking in progress")
    }
    route("GET", "/bookings/{id}") { call -> call.ownedById("bookings", call.param("id")).also { settle(it); progress(it) } }
    // The app confirms an authorised booking: the ride is then booked.
    route("POST", "/bookings/{id}/confirm") { call ->
        val booking = call.ownedById("bookings", call.param("id")).also { settle(it) }
        when (booking.str("status")) {
            "AUTHORIZED" -> booking.addProperty("status", "CONFIRMED")
            "CONFIRMED", "IN_PROGRESS" -> Unit
            else -> throw ApiError(409, "not_authorized", "The payment of this booking is not authorised")
        }
        booking
    }
}

/**
 * A booking is created from the app's request (CreateUpdateBookingRequestBody): `pickup` and
 * `destination` ({address, isDestination}), `payment.method.id`, `price.amount` ({pricingType,
 * amount}), `dateTime` for a prebooking, `vehicle` (the offer), `notes`, `flightInfo`,
 * `acknowledgeDuplicate`, and `pairingCode` for a paired ride.
 */
private fun Backend.createBooking(call: Call): JsonObject {
    val body = call.body
    val pickup = call.required("pickup").asJsonObject.get("address")
    val method = paymentMethodOf(call)
    val dateTime = body.str("dateTime").ifEmpty { null }
    if (dateTime != null && !(body.get("acknowledgeDuplicate")?.asBoolean ?: false) &&
        call.owned("bookings").any { it.str("dateTime") == dateTime && it.str("status") in ACTIVE_STATUSES }
    ) throw ApiError(409, "duplicated_prebook_not_acknowledged", "You already have a ride booked for this time")
    if (method.str("type") == "card") {
        if (method.get("needsCheck")?.asBoolean == true)
            throw ApiError(402, "card_needs_validation", "Please confirm the security code of your card")
        if (YearMonth.of(method.get("expiryYear").asInt, method.get("expiryMonth").asInt) < YearMonth.now())
            throw ApiError(402, "card_declined", "Your card was declined: it has expired")
    }
    val price = body.getAsJsonObject("price")?.getAsJsonObject("amount")
    val amount = price?.get("amount")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    val needsAuthorization = needsAuthorization(method, amount)
    val booking = json(
        "passengerId" to call.passengerId,
        "status" to if (needsAuthorization) "AWAITING_PAYMENT" else "CONFIRMED",
        "pickup" to pickup,
        "destination" to body.getAsJsonObject("destination")?.get("address"),
        "stops" to body.get("stops"),
        "dateTime" to dateTime,
        "paymentMethod" to publicMethod(method),
        "fare" to price?.let { json("type" to it.str("pricingType").ifEmpty { "FIXED" }, "amount" to amount) },
        "vehicle" to body.get("vehicle"),
        "flightInfo" to body.get("flightInfo"),
        "notes" to body.get("notes"),
        "pairingCode" to body.get("pairingCode"),
        "createdAt" to createdAt(),
    )
    // A prebooking may be cancelled until its ride is under way.
    if (dateTime != null) booking.add("cancellation", JsonObject())
    state.add("bookings", booking)
    if (needsAuthorization) booking.add("authorization", json(
        "paymentMethodId" to method.str("id"),
        "clientSecret" to "pi_${booking.str("id")}_secret_${state.newId()}",
    ))
    return booking
}

/** Card payments of [amount] from the configured threshold on are authorised by the passenger (3-D Secure) first. */
internal fun Backend.needsAuthorization(method: JsonObject, amount: Double): Boolean =
    method.str("type") == "card" && amount >= state.list("configuration").first().get("authorizationThreshold").asDouble

/** When a booking is made, as bookings carry it: the backend's time in ISO-8601. */
internal fun Backend.createdAt(): String = Instant.ofEpochMilli(now()).toString()

/** An address as bookings carry it. */
fun address(description: String, latitude: Double, longitude: Double): JsonObject =
    json("description" to description, "coordinates" to json("latitude" to latitude, "longitude" to longitude))

/**
 * Adds a confirmed ride now of [passengerId] from [pickup] to [destination], as the booking flow
 * leaves it once paid; it is dispatched from now on.
 */
fun Backend.addBooking(
    passengerId: String,
    pickup: JsonObject = address("Dam 1, Amsterdam", 52.3731, 4.8926),
    destination: JsonObject = address("Museumplein 6, Amsterdam", 52.3580, 4.8813),
    fare: Double = 18.5,
): JsonObject = state.add("bookings", json(
    "passengerId" to passengerId, "status" to "CONFIRMED", "pickup" to pickup, "destination" to destination,
    "paymentMethod" to json("type" to "card", "id" to "card-1"), "fare" to json("type" to "FIXED", "amount" to fare),
    "createdAt" to createdAt(),
))

/** The passenger's payment method the request names (`payment.method.id`), or a 400. */
internal fun Backend.paymentMethodOf(call: Call): JsonObject {
    val id = call.body.getAsJsonObject("payment")?.getAsJsonObject("method")?.str("id")
        ?: throw ApiError(400, "missing_field", "payment is required")
    return call.owned("payment-methods").firstOrNull { it.str("id") == id }
        ?: throw ApiError(400, "unknown_payment_method", "This payment method is not available")
}

/**
 * The issuer answers an authorisation a moment after it was asked: a booking awaiting it is
 * authorised once its time has come.
 */
private fun settle(booking: JsonObject) {
    if (booking.str("status") == "AWAITING_AUTHORIZATION" &&
        System.currentTimeMillis() >= booking.get("authorizesAt").asLong
    ) booking.addProperty("status", "AUTHORIZED")
}

/**
 * Adds a booking of the passenger [passengerId] in [status], as createBooking makes them, with a
 * standard vehicle, a fixed fare of [amount], a card and the pricing's [cancellationFees]; one not
 * yet under way may be cancelled.
 */
fun Backend.addBooking(
    passengerId: String,
    status: String,
    dateTime: String?,
    pickup: JsonObject,
    destination: JsonObject?,
    amount: Double,
    cancellationFees: Double? = null,
): JsonObject = state.add("bookings", json(
    "passengerId" to passengerId,
    "status" to status,
    "pickup" to pickup,
    "destination" to destination,
    "stops" to emptyList<JsonObject>(),
    "dateTime" to dateTime,
    "paymentMethod" to json("type" to "card"),
    "fare" to json("type" to "FIXED", "amount" to amount),
    "pricing" to json("cancellationFees" to cancellationFees),
    "vehicle" to json("id" to "standard", "key" to "standard", "name" to "Standard", "title" to "Standard", "seats" to 4),
    "createdAt" to createdAt(),
).apply { if (status in ACTIVE_STATUSES && status != "IN_PROGRESS") add("cancellation", JsonObject()) })
