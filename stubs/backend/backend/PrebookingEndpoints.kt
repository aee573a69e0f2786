/*
 * Stand-in for the backend's prebooking changes (see Backend.kt and the booking shape in
 * BookingsEndpoints.kt): a prebooking not yet under way is updated from the app's request
 * (CreateUpdateBookingRequestBody: pickup and destination {address}, stops, dateTime, vehicle,
 * flightInfo, payment.method.id). Its pickup time must be later than now, its route must have
 * coordinates, its vehicle one of the quoted classes, and its fare is estimated again from the
 * route and the class as the quotes are (OfferEndpoints.kt). A booking awaiting its payment is paid
 * with another method, authorised or pre-authorised as BookingsEndpoints.kt's rule says.
 */
package backend

import com.google.gson.JsonArray
import java.time.ZonedDateTime

internal fun Backend.installPrebookings() {
    installAirports()
    route("PUT", "/bookings/{id}") { call ->
        val booking = call.ownedById("bookings", call.param("id"))
        if (booking.str("dateTime").isEmpty() || !booking.has("cancellation") || booking.str("status") !in ACTIVE_STATUSES ||
            booking.str("status") == "IN_PROGRESS"
        ) throw ApiError(409, "booking_not_editable", "This ride can no longer be changed")
        val body = call.body
        val dateTime = runCatching { ZonedDateTime.parse(body.str("dateTime")) }.getOrNull()
            ?: throw ApiError(400, "invalid_pickup_time", "Choose a pickup time")
        if (!dateTime.isAfter(ZonedDateTime.now())) throw ApiError(400, "invalid_pickup_time", "The pickup time has passed")
        val pickup = call.required("pickup").asJsonObject.get("address")
        val destination = call.required("destination").asJsonObject.get("address")
        val stops = body.get("stops")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
        val route = listOf(pickup) + stops + listOf(destination)
        val vehicleId = body.objectAt("vehicle")?.str("id") ?: booking.objectAt("vehicle")?.str("id")
        val vehicle = state.list("vehicleClasses").firstOrNull { it.str("id") == vehicleId }
            ?: throw ApiError(400, "unknown_vehicle", "This vehicle class is not available")
        val km = route.zipWithNext { a, b -> distanceKm(a, b) }.sum()
        val amount = vehicle.get("baseFare").asDouble + vehicle.get("perKm").asDouble * km
        body.objectAt("payment")?.objectAt("method")?.str("id")?.takeIf { it.isNotEmpty() }?.let {
            booking.add("paymentMethod", publicMethod(paymentMethodOf(call)))
        }
        booking.addProperty("dateTime", dateTime.toOffsetDateTime().toString())
        booking.add("pickup", pickup)
        booking.add("destination", destination)
        booking.add("stops", body.get("stops") ?: JsonArray())
        booking.add("vehicle", json(
            "id" to vehicle.str("id"), "key" to vehicle.str("key"), "name" to vehicle.str("name"),
            "title" to vehicle.str("title"), "seats" to vehicle.get("seats").asInt,
        ))
        booking.add("flightInfo", body.get("flightInfo"))
        booking.add("fare", json("type" to "FIXED", "amount" to Math.round(amount * 100) / 100.0))
        booking
    }
    // Another of the passenger's methods pays a booking awaiting its payment: a card to authorise is
    // authorised through the same payment (its challenge), any other is pre-authorised.
    route("PUT", "/bookings/{id}/payment-method") { call ->
        val booking = awaitingPayment(call)
        val method = paymentMethodOf(call)
        booking.add("paymentMethod", publicMethod(method))
        val required = needsAuthorization(method, booking.getAsJsonObject("fare").get("amount").asDouble)
        if (required) booking.getAsJsonObject("authorization")?.addProperty("paymentMethodId", method.str("id"))
        json("authorizationRequired" to required, "cardNumber" to method.str("last4").ifEmpty { null })
    }
    // A method that needs no authorisation pays the booking, which is then confirmed.
    route("POST", "/bookings/{id}/pre-authorization") { call ->
        val booking = awaitingPayment(call)
        if (needsAuthorization(booking.getAsJsonObject("paymentMethod"), booking.getAsJsonObject("fare").get("amount").asDouble))
            throw ApiError(409, "not_authorized", "The payment of this booking is not authorised")
        booking.addProperty("status", "CONFIRMED")
        booking
    }
}

private fun Backend.awaitingPayment(call: Call) = call.ownedById("bookings", call.param("id")).also {
    if (it.str("status") != "AWAITING_PAYMENT") throw ApiError(409, "payment_not_awaited", "This payment can't be changed")
}

private fun com.google.gson.JsonObject.objectAt(name: String) = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The airports served, where a prebooked pickup may wait for a flight: name and position. */
private val AIRPORTS = listOf(Triple("Schiphol", 52.3105, 4.7683))

private fun Backend.installAirports() {
    // The served airports within two kilometres of a position.
    route("GET", "/airports/nearby") { call ->
        call.passenger
        val here = json("coordinates" to json("latitude" to call.query["latitude"]?.toDouble(), "longitude" to call.query["longitude"]?.toDouble()))
        AIRPORTS.filter { (_, lat, lng) ->
            distanceKm(here, json("coordinates" to json("latitude" to lat, "longitude" to lng))) <= 2.0
        }.map { json("name" to it.first) }
    }
}
