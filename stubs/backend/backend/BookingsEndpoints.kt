/*
 * Stand-in for the backend's bookings (see Backend.kt). A booking is one resource from the offer to
 * the history, with booking.BookingState's fields:
 *   id, passengerId, status (bookingmodel.BookingStatus), waitState, pickup / destination
 *   {description, coordinates{latitude, longitude}}, stops[], dateTime (ISO-8601 or null for a
 *   ride now), paymentMethod {type, id}, pricing {total, currency, cancellationFees}, fare {type, amount},
 *   vehicle {id, key, title, seats, vehicleType, plate, location{coordinates}}, driver {name, phone,
 *   photoUrl}, eta {minutes}, trip {id}, cancellation {} (present while it may be cancelled),
 *   longWaitInfo {status, title, subtitles[], allowPreBooking}, tip {amount, type}, rating, active
 *   (false once it left the tracking: cancelled, rated or prebooked).
 * Its progress while it is followed is computed in RideEndpoints.kt.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** An address as bookings carry it. */
fun address(description: String, latitude: Double, longitude: Double): JsonObject =
    json("description" to description, "coordinates" to json("latitude" to latitude, "longitude" to longitude))

/**
 * Adds a booking of [passengerId] from [pickup] to [destination] in [status] (a confirmed booking
 * is dispatched from now on), as the booking flow leaves it once paid.
 */
fun Backend.addBooking(
    passengerId: String,
    pickup: JsonObject = address("Dam 1, Amsterdam", 52.3731, 4.8926),
    destination: JsonObject = address("Museumplein 6, Amsterdam", 52.3580, 4.8813),
    status: String = "CONFIRMED",
    fare: Double = 18.5,
): JsonObject = state.add("bookings", json(
    "passengerId" to passengerId, "status" to status, "pickup" to pickup, "destination" to destination,
    "stops" to JsonArray(), "paymentMethod" to json("type" to "CARD", "id" to "card-1"),
    "pricing" to json("total" to fare, "currency" to "EUR"), "fare" to json("type" to "FIXED", "amount" to fare),
    "cancellation" to JsonObject(), "active" to true, "createdAt" to now(),
)).also { it.add("trip", json("id" to "trip-" + it.str("id"))) }

internal fun Backend.installBookings() {
    // The booking the passenger follows: the latest that is still active, with its progress.
    route("GET", "/bookings/current") { call ->
        call.owned("bookings").lastOrNull { it.get("active")?.asBoolean == true }?.also { progress(it) }
            ?: throw ApiError(404, "not_found", "No booking in progress")
    }
    route("GET", "/bookings/{id}") { call -> call.ownedById("bookings", call.param("id")).also { progress(it) } }
}
