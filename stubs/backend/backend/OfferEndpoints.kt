/*
 * Stand-in for the backend's offers (see Backend.kt): the fleets that serve a route and each of
 * their vehicle classes with its fare, computed from the route's length (pickup, stops, destination)
 * and the class's base and per-kilometre price, in the configuration's currency; and the flights a
 * pickup can wait for, looked up by number.
 */
package backend

import com.google.gson.JsonElement
import java.time.ZonedDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** How long a quote holds, in seconds. */
private const val QUOTE_LIFETIME = 300

internal fun Backend.installOffers() {
    // Each vehicle class: fleet, id, title, seats, type, base fare, fare per kilometre.
    fun vehicleClass(fleet: String, id: String, title: String, seats: Int, type: String?, base: Double, perKm: Double) =
        state.add("vehicleClasses", json(
            "fleet" to fleet, "id" to id, "key" to id, "name" to fleet, "title" to title, "seats" to seats,
            "vehicleType" to type, "baseFare" to base, "perKm" to perKm,
        ))
    vehicleClass("Zoom Taxis", "standard", "Standard", 4, null, 3.0, 2.2)
    vehicleClass("Zoom Taxis", "comfort", "Comfort", 4, null, 4.5, 2.8)
    vehicleClass("Zoom Taxis", "xl", "XL", 6, null, 5.0, 3.3)
    vehicleClass("City Care", "wheelchair", "Wheelchair", 4, "WHEELCHAIR", 5.0, 2.5)
    // Flights: number, origin, minutes from now until it lands.
    listOf(Triple("KL1002", "London Heathrow", 95), Triple("BA428", "London City", 150), Triple("LH2304", "Munich", 40))
        .forEach { (number, origin, minutes) ->
            state.add("flights", json("flightNumber" to number, "origin" to origin, "arrivesInMinutes" to minutes))
        }

    route("POST", "/quotes") { call ->
        call.passenger
        val route = listOf(call.required("pickup")) + call.body.get("stops")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty() +
            listOf(call.required("destination"))
        val km = route.zipWithNext { a, b -> distanceKm(a, b) }.sum()
        json(
            "currency" to state.list("configuration").first().str("currency"),
            "distanceKm" to Math.round(km * 10) / 10.0,
            "expiresIn" to QUOTE_LIFETIME,
            "fleets" to state.list("vehicleClasses").groupBy { it.str("fleet") }.map { (fleet, classes) ->
                json("name" to fleet, "offers" to classes.map { vehicle ->
                    val amount = vehicle.get("baseFare").asDouble + vehicle.get("perKm").asDouble * km
                    json(
                        "id" to vehicle.str("id"), "key" to vehicle.str("key"), "name" to vehicle.str("name"),
                        "title" to vehicle.str("title"), "seats" to vehicle.get("seats").asInt,
                        "vehicleType" to vehicle.get("vehicleType")?.takeUnless { it.isJsonNull }?.asString,
                        "fare" to json("type" to "FIXED", "amount" to Math.round(amount * 100) / 100.0),
                    )
                })
            },
        )
    }
    route("GET", "/flights/{number}") { call ->
        call.passenger
        val number = call.param("number").uppercase()
        val flight = state.list("flights").firstOrNull { it.str("flightNumber") == number }
            ?: throw ApiError(404, "flight_not_found", "No flight $number is known")
        val arrival = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(flight.get("arrivesInMinutes").asLong)
            .truncatedTo(ChronoUnit.MINUTES)
        json("flightNumber" to number, "origin" to flight.str("origin"), "arrivalTime" to arrival.toString())
    }
}

/** The great-circle distance between two addresses' coordinates, in kilometres. */
internal fun distanceKm(from: JsonElement, to: JsonElement): Double {
    fun coordinates(address: JsonElement) = address.asJsonObject.getAsJsonObject("coordinates")
        ?: throw ApiError(400, "missing_coordinates", "Each address of the route needs its coordinates")
    val a = coordinates(from)
    val b = coordinates(to)
    val lat1 = Math.toRadians(a.get("latitude").asDouble)
    val lat2 = Math.toRadians(b.get("latitude").asDouble)
    val dLat = lat2 - lat1
    val dLng = Math.toRadians(b.get("longitude").asDouble - a.get("longitude").asDouble)
    val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}
