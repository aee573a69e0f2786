/*
 * Stand-in for the backend's ride history (see Backend.kt and the booking shape in
 * BookingsEndpoints.kt): the passenger's bookings by scope. Upcoming are the prebookings not yet
 * under way (soonest first), active the rides under way and the rides for now not yet finished,
 * past the finished and cancelled ones (latest first).
 */
package backend

import com.google.gson.JsonObject

internal fun Backend.installHistory() {
    route("GET", "/bookings") { call ->
        val bookings = call.owned("bookings")
        when (val scope = call.query["scope"]) {
            "upcoming" -> bookings.filter { it.isScheduled() && it.str("status") != "IN_PROGRESS" && it.str("status") in ACTIVE_STATUSES }
                .sortedBy { it.str("dateTime") }
            "active" -> bookings.filter { it.str("status") == "IN_PROGRESS" || !it.isScheduled() && it.str("status") in ACTIVE_STATUSES }
            "past" -> bookings.filter { it.str("status") !in ACTIVE_STATUSES }.sortedByDescending { it.str("dateTime") }
            else -> throw ApiError(400, "invalid_scope", "No such scope: $scope")
        }
    }
}

private fun JsonObject.isScheduled() = str("dateTime").isNotEmpty()
