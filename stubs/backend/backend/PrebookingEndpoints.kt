/*
 * Stand-in for the backend's prebooking changes (see Backend.kt and the booking shape in
 * BookingsEndpoints.kt): cancelling a booking, named by its id or its token, before it is under
 * way; it ends cancelled, with the passenger's reason when one was given.
 */
package backend

internal fun Backend.installPrebookings() {
    route("POST", "/bookings/{id}/cancel") { call ->
        val key = call.param("id")
        val booking = call.owned("bookings").firstOrNull { it.str("id") == key || it.str("token") == key }
            ?: throw ApiError(404, "not_found", "No such booking")
        if (booking.str("status") == "IN_PROGRESS" || booking.str("status") !in ACTIVE_STATUSES) {
            throw ApiError(409, "not_cancellable", "This booking can no longer be cancelled")
        }
        booking.addProperty("status", "DISPATCH_CANCELLED")
        booking.add("cancellation", json("reason" to call.body.get("reason")?.takeUnless { it.isJsonNull }?.asString))
        booking
    }
}
