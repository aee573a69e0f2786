/*
 * Stand-in for the backend's bookings (see Backend.kt): one resource, in the collection "bookings",
 * from the offer to the history, with booking.BookingState's fields:
 * {id, passengerId, token, status (bookingmodel.BookingStatus), dateTime (ISO zoned, null = as
 * soon as possible), pickup, destination, stops [address], vehicle {id, key, name, title, seats,
 * vehicleType}, fare {type FIXED|ESTIMATED|RANGE, amount}, pricing {cancellationFees},
 * paymentMethod {type, id}, cardNumber, flightInfo {flightNumber, arrivalTime}}; an address is
 * {id, description, coordinates {latitude, longitude}}.
 */
package backend

import com.google.gson.JsonObject

internal fun Backend.installBookings() {
    route("GET", "/bookings/{id}") { call -> call.ownedById("bookings", call.param("id")) }
}

/** An address of a booking's route. */
fun address(description: String, latitude: Double, longitude: Double): JsonObject = json(
    "id" to description.lowercase().replace(Regex("\\W+"), "-"),
    "description" to description,
    "coordinates" to json("latitude" to latitude, "longitude" to longitude),
)

/** Adds a booking of the passenger [passengerId] to the state, in the one booking shape. */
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
    "token" to state.newId(),
    "status" to status,
    "dateTime" to dateTime,
    "pickup" to pickup,
    "destination" to destination,
    "stops" to emptyList<JsonObject>(),
    "vehicle" to json("id" to "standard", "key" to "standard", "name" to "Standard", "title" to "Standard", "seats" to 4),
    "fare" to json("type" to "FIXED", "amount" to amount),
    "pricing" to json("cancellationFees" to cancellationFees),
    "paymentMethod" to json("type" to "card"),
))
