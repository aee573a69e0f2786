/*
 * Stand-in for the backend's endpoints behind the booking screen (see Backend.kt): the address at a
 * position (the nearest of the addresses SearchEndpoints.kt holds), the free drivers near a position and the ETA of
 * the nearest one, and the passenger's unread messages. Addresses are written as bookings carry them (address());
 * the drivers are RideEndpoints.kt's, with their position as an address.
 */
package backend

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** How far from a position the backend finds its address, and its drivers, in metres. */
const val ADDRESS_RANGE_M = 1000.0
const val DRIVER_RANGE_M = 5000.0

/** A driver's speed in town, for the ETA. */
private const val DRIVER_SPEED_KMH = 25.0

internal fun Backend.installBooking() {
    route("GET", "/addresses/reverse") { call ->
        call.passenger
        val (latitude, longitude) = call.position()
        state.list("addresses").minByOrNull { distanceM(it.coordinates(), latitude to longitude) }
            ?.takeIf { distanceM(it.coordinates(), latitude to longitude) <= ADDRESS_RANGE_M }
            ?: throw ApiError(404, "no_address", "No address at this position")
    }
    route("GET", "/drivers/nearby") { call ->
        call.passenger
        val position = call.position()
        freeDrivers().filter { distanceM(it.getAsJsonObject("address").coordinates(), position) <= DRIVER_RANGE_M }
    }
    route("GET", "/eta") { call ->
        call.passenger
        val position = call.position()
        val nearest = freeDrivers().map { distanceM(it.getAsJsonObject("address").coordinates(), position) }
            .filter { it <= DRIVER_RANGE_M }.minOrNull()
            ?: throw ApiError(404, "no_driver", "No driver near this position")
        json("minutes" to maxOf(1, ceil(nearest / 1000 / DRIVER_SPEED_KMH * 60).toInt()))
    }
    route("GET", "/messages/unread") { call -> call.owned("messages").filter { it.get("read")?.asBoolean != true } }
}

/** The drivers (RideEndpoints.kt seeds them) not on a ride. */
private fun Backend.freeDrivers() = state.list("drivers").filter { it.get("free")?.asBoolean != false }

private fun Call.position(): Pair<Double, Double> =
    (query["latitude"]?.toDoubleOrNull() ?: throw ApiError(400, "missing_field", "latitude is required")) to
        (query["longitude"]?.toDoubleOrNull() ?: throw ApiError(400, "missing_field", "longitude is required"))

private fun JsonObject.coordinates(): Pair<Double, Double> =
    getAsJsonObject("coordinates").let { it.get("latitude").asDouble to it.get("longitude").asDouble }

/** The great-circle distance between two positions, in metres. */
fun distanceM(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val (lat1, lng1) = Math.toRadians(a.first) to Math.toRadians(a.second)
    val (lat2, lng2) = Math.toRadians(b.first) to Math.toRadians(b.second)
    val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).pow(2)
    return 2 * 6_371_000 * asin(sqrt(h))
}
