/*
 * Stand-in for the backend's dispatch and ride endpoints (see Backend.kt, and the booking's shape in
 * BookingsEndpoints.kt). A confirmed booking waits [ASSIGN_AFTER_S] seconds, then goes to the
 * nearest free driver (drivers {name, phone, vehicle, plate, address}) within [REACH_M] of its pickup, who drives at [SPEED_MPS] to the pickup and
 * on to the destination, where the ride is FINISHED; with no free driver in reach it ends
 * DISPATCH_CANCELLED after [GIVE_UP_S] seconds. A paired taxi's ride has its driver and the passenger on board from
 * the start, and ends after [PAIRED_RIDE_M]. All of it is computed from the backend's clock,
 * which tests move on with [advance]. The trip endpoints serve the Fleet Engine stand-in.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import kotlin.math.cos
import kotlin.math.sqrt

const val ASSIGN_AFTER_S = 10
const val GIVE_UP_S = 60
const val REACH_M = 10_000.0
const val SPEED_MPS = 10.0
const val CANCELLATION_FEE = 5.0
/** How far a paired ride goes: its destination is told to the driver, not the backend. */
const val PAIRED_RIDE_M = 3_000.0

/** The backend's time in milliseconds: the wall clock (or the time it was stopped at) moved on by every [advance]. */
fun Backend.now(): Long = state.list("clock").firstOrNull().let { clock ->
    (clock?.get("stoppedAt")?.asLong ?: System.currentTimeMillis()) + (clock?.get("offset")?.asLong ?: 0)
}

private fun Backend.clock() = state.list("clock").firstOrNull() ?: json("offset" to 0L).also { state.list("clock").add(it) }

/** Moves the backend's clock on by [seconds], as if that much time had passed. */
fun Backend.advance(seconds: Int) = synchronized(state) {
    clock().addProperty("offset", clock().get("offset").asLong + seconds * 1000L)
}

/** Stops the backend's clock: from now on only [advance] moves it. */
fun Backend.stopClock() = synchronized(state) { clock().addProperty("stoppedAt", System.currentTimeMillis()) }

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

private fun JsonObject.point(): Pair<Double, Double> =
    (obj("coordinates") ?: this).let { it.get("latitude").asDouble to it.get("longitude").asDouble }

private fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val dy = (b.first - a.first) * 111_320.0
    val dx = (b.second - a.second) * 111_320.0 * cos(Math.toRadians(a.first))
    return sqrt(dx * dx + dy * dy)
}

private fun between(a: Pair<Double, Double>, b: Pair<Double, Double>, share: Double) =
    json("latitude" to a.first + (b.first - a.first) * share, "longitude" to a.second + (b.second - a.second) * share)

/** Whether [booking] is a ride now (or a prebooking whose time has come) that the passenger still follows. */
internal fun Backend.followed(booking: JsonObject): Boolean =
    booking.get("active")?.asBoolean != false &&
        booking.str("status") in ACTIVE_STATUSES + setOf("FINISHED", "DISPATCH_CANCELLED") &&
        booking.str("dateTime").let { it.isEmpty() || OffsetDateTime.parse(it).toInstant().toEpochMilli() <= now() }

/** Brings [booking] up to the backend's clock: dispatch, the driver's position, the ETA, the end. */
internal fun Backend.progress(booking: JsonObject) {
    val status = booking.str("status")
    if (status != "CONFIRMED" && status != "IN_PROGRESS" || !followed(booking)) return
    val now = now()
    if (!booking.has("confirmedAt")) {
        // Dispatch starts: the booking may be cancelled, and has its trip and prices.
        booking.addProperty("confirmedAt", now)
        booking.add("cancellation", JsonObject())
        booking.add("trip", json("id" to "trip-" + booking.str("id")))
        booking.add("pricing", json("total" to booking.obj("fare")?.get("amount"), "currency" to state.list("configuration").first().str("currency")))
        // A paired taxi's driver has the passenger on board from the start.
        if (booking.obj("driver") != null) {
            booking.addProperty("status", "IN_PROGRESS")
            booking.addProperty("assignedAt", now)
        }
    }
    val pickup = booking.obj("pickup")!!.point()
    if (booking.obj("driver") == null) {
        val waited = (now - booking.get("confirmedAt").asLong) / 1000
        val searching = json("status" to "BOOKING_CONFIRMED", "title" to null, "subtitles" to null)
        booking.addProperty("waitState", if (waited < ASSIGN_AFTER_S) "ASSIGNING_DRIVER_SHORT_WAIT" else "ASSIGNING_DRIVER_LONG_WAIT")
        booking.add("longWaitInfo", searching)
        if (waited < ASSIGN_AFTER_S) return
        val driver = state.list("drivers").filter { it.get("free")?.asBoolean != false }
            .map { it to distance(it.obj("address")!!.point(), pickup) }
            .filter { it.second <= REACH_M }.minByOrNull { it.second }?.first
        if (driver == null) {
            if (waited >= GIVE_UP_S) {
                booking.addProperty("status", "DISPATCH_CANCELLED")
                booking.remove("waitState")
                booking.remove("cancellation")
                booking.add("longWaitInfo", json("status" to "DISPATCH_CANCELLED", "title" to "No driver found",
                    "subtitles" to listOf("All drivers near you are busy.", "Book this ride for later instead."),
                    "allowPreBooking" to true))
            }
            return
        }
        driver.addProperty("free", false)
        booking.addProperty("status", "IN_PROGRESS")
        booking.addProperty("assignedAt", now)
        booking.remove("waitState")
        booking.remove("longWaitInfo")
        booking.add("start", driver.obj("address")!!.obj("coordinates")!!.deepCopy())
        booking.add("driver", json("id" to driver.str("id"), "name" to driver.str("name"),
            "phone" to driver.str("phone"), "photoUrl" to null))
        booking.add("vehicle", json("id" to driver.str("fleetId"), "key" to driver.str("vehicleType"),
            "title" to driver.str("vehicle"), "seats" to 4, "vehicleType" to driver.str("vehicleType"),
            "plate" to driver.str("plate")))
        booking.obj("pricing")!!.addProperty("cancellationFees", CANCELLATION_FEE)
    }
    val start = booking.obj("start")!!.point()
    val destination = booking.obj("destination")?.point()
    val toPickup = distance(start, pickup)
    val toDestination = destination?.let { distance(pickup, it) } ?: PAIRED_RIDE_M
    val travelled = (now - booking.get("assignedAt").asLong) / 1000.0 * SPEED_MPS
    val position = when {
        travelled < toPickup -> between(start, pickup, travelled / toPickup)
        travelled < toPickup + toDestination -> between(pickup, destination ?: pickup, (travelled - toPickup) / toDestination)
        else -> between(pickup, destination ?: pickup, 1.0)
    }
    val remaining = if (travelled < toPickup) toPickup - travelled else (toPickup + toDestination - travelled).coerceAtLeast(0.0)
    booking.obj("vehicle")!!.add("location", json("coordinates" to position))
    booking.add("eta", json("minutes" to Math.ceil(remaining / SPEED_MPS / 60).toInt()))
    booking.addProperty("remainingMeters", remaining)
    booking.addProperty("passengerOnBoard", travelled >= toPickup)
    // Once the passenger is on board the ride can't be cancelled any more.
    if (travelled >= toPickup) booking.remove("cancellation")
    if (travelled >= toPickup + toDestination) {
        booking.addProperty("status", "FINISHED")
        // Not tipped during the ride: a tip may be paid after it (a fixed fare was priced before the assignment).
        if (!booking.has("tip")) booking.add("tip", json("amount" to 0.0, "type" to "CURRENCY",
            "pricingType" to if (booking.obj("fare")?.str("type") == "FIXED") "PRE_ASSIGNMENT" else "POST_ASSIGNMENT"))
        state.list("drivers").firstOrNull { it.str("id") == booking.obj("driver")!!.str("id") }?.apply {
            addProperty("free", true)
            add("address", json("description" to "", "coordinates" to position))
        }
    }
}

internal fun Backend.installRide() {
    listOf(
        Triple("Sam Driver", "+31 6 1111 1111", "Toyota Prius, blue") to (52.3791 to 4.9003),
        Triple("Kim Wheeler", "+31 6 2222 2222", "Skoda Octavia, black") to (52.3600 to 4.9200),
    ).forEachIndexed { i, (who, at) ->
        state.add("drivers", json("name" to who.first, "phone" to who.second, "vehicle" to who.third,
            "plate" to "TX-${i + 1}0-AB", "vehicleType" to "STANDARD", "fleetId" to "fleet-1", "free" to true,
            "address" to address("", at.first, at.second)))
    }
    state.add("cancellationReasons", json("id" to "waited-too-long", "label" to "I waited too long", "custom" to false))
    state.add("cancellationReasons", json("id" to "changed-plans", "label" to "My plans changed", "custom" to false))
    state.add("cancellationReasons", json("id" to "other", "label" to "Other reason", "custom" to true))
    listOf("Friendly driver", "Clean car", "Smooth driving").forEachIndexed { i, label ->
        state.add("ratingFeedbacks", json("id" to "feedback-$i", "label" to label, "fleetId" to "fleet-1"))
    }

    // The trip of the booking being followed, for journey sharing.
    route("GET", "/trips/active") { call ->
        call.owned("bookings").lastOrNull { followed(it) }?.also { progress(it) }
            ?.takeIf { it.str("status") == "IN_PROGRESS" }?.get("trip") ?: JsonObject()
    }
    // The Fleet Engine stand-in's trip: the vehicle's position, the ETA and the distance left.
    route("GET", "/trips/{id}") { call ->
        val booking = call.owned("bookings").firstOrNull { it.obj("trip")?.str("id") == call.param("id") }
            ?: throw ApiError(404, "not_found", "No such trip")
        progress(booking)
        json("id" to call.param("id"), "status" to booking.str("status"),
            "vehicleLocation" to booking.obj("vehicle")?.obj("location")?.obj("coordinates"),
            "etaSeconds" to (booking.get("remainingMeters")?.asDouble?.div(SPEED_MPS)?.toLong()),
            "remainingMeters" to booking.get("remainingMeters")?.asDouble)
    }
    route("GET", "/trips/{id}/token") { call ->
        call.passenger
        json("fleetEngine" to json("token" to "fleet-engine-" + call.param("id"), "tokenExpiryMs" to now() + 3_600_000))
    }

    route("GET", "/bookings/{id}/cancellation-reasons") { call ->
        call.ownedById("bookings", call.param("id"))
        state.list("cancellationReasons")
    }
    // Cancels the ride, with a reason when one is given; a ride under way is refused.
    route("POST", "/bookings/{id}/cancel") { call ->
        val booking = call.ownedById("bookings", call.param("id")).also { progress(it) }
        if (!booking.has("cancellation")) throw ApiError(409, "BOOKING-COMMAND-82", "This ride can no longer be cancelled")
        val reasonId = call.body.get("reasonId")?.takeUnless { it.isJsonNull }?.asString
        if (reasonId != null && state.list("cancellationReasons").none { it.str("id") == reasonId }) {
            throw ApiError(400, "unknown_reason", "Unknown cancellation reason")
        }
        booking.addProperty("status", "CANCELLED")
        booking.addProperty("active", false)
        booking.add("cancellation", json("reasonId" to reasonId, "comment" to call.body.get("comment"),
            "fee" to booking.obj("pricing")?.get("cancellationFees")))
        state.list("drivers").firstOrNull { it.str("id") == booking.obj("driver")?.str("id") }?.addProperty("free", true)
        booking
    }
    // Moves a booking that found no driver to a later time: it becomes a prebooking.
    route("POST", "/bookings/{id}/reschedule") { call ->
        val booking = call.ownedById("bookings", call.param("id")).also { progress(it) }
        val dateTime = call.required("dateTime").asString
        if (booking.obj("driver") != null) throw ApiError(409, "already_assigned", "A driver is already on the way")
        booking.addProperty("dateTime", dateTime)
        booking.addProperty("status", "CONFIRMED")
        booking.addProperty("active", false)
        listOf("longWaitInfo", "waitState", "confirmedAt").forEach { booking.remove(it) }
        booking.add("cancellation", JsonObject())
        booking
    }

    route("GET", "/tips/options") { call -> call.passenger; json("currency" to "EUR", "values" to listOf(1, 2, 5)) }
    // The tip given during the ride.
    route("PUT", "/bookings/{id}/tip") { call ->
        val booking = call.ownedById("bookings", call.param("id"))
        val amount = call.required("amount").asDouble
        if (amount <= 0) throw ApiError(400, "invalid_tip", "A tip must be more than zero")
        booking.add("tip", json("amount" to amount, "type" to (call.body.get("type")?.asString ?: "CURRENCY")))
        booking
    }
    // The tip paid after the ride, by the payment method given: its receipt.
    route("POST", "/bookings/{id}/tip") { call ->
        val booking = call.ownedById("bookings", call.param("id"))
        if (booking.str("status") != "FINISHED") throw ApiError(409, "not_finished", "The ride isn't over yet")
        if ((booking.obj("tip")?.get("amount")?.asDouble ?: 0.0) > 0) throw ApiError(409, "already_tipped", "This ride has a tip already")
        val amount = call.required("amount").asDouble
        if (amount <= 0) throw ApiError(400, "invalid_tip", "A tip must be more than zero")
        booking.add("tip", json("amount" to amount, "type" to "CURRENCY", "pricingType" to call.body.get("pricingType"),
            "paymentMethod" to call.body.get("paymentMethod")))
        booking.add("receipt", json("id" to state.newId()))
        json("amount" to amount, "receipt" to booking.get("receipt"))
    }

    route("GET", "/rating-feedbacks") { call ->
        call.passenger
        state.list("ratingFeedbacks").filter { it.str("fleetId") == call.query["fleetId"] }
    }
    route("POST", "/bookings/{id}/rating") { call ->
        val booking = call.ownedById("bookings", call.param("id"))
        val stars = call.required("stars").asInt
        if (stars !in 1..5) throw ApiError(400, "invalid_rating", "Give one to five stars")
        booking.add("rating", json("stars" to stars, "feedbackIds" to (call.body.get("feedbackIds") ?: JsonArray()),
            "comment" to call.body.get("comment")))
        booking.addProperty("active", false)
        booking
    }
}
