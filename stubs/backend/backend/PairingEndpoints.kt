/*
 * Stand-in for the backend's Pair & Pay endpoints (see Backend.kt): the taxis a passenger can pair
 * with (found by registration or fleet number), pairing intents with the four-character code the
 * driver's device shows (it expires, and can be sent again a few times), the fare the taxi offers,
 * and the paired ride booked as a booking with BookingState's fields.
 */
package backend

import com.google.gson.JsonObject

/** How long a pairing code holds, and how often it can be sent again. */
const val PAIRING_CODE_LIFETIME_MS = 10 * 60 * 1000L
const val PAIRING_RESEND_LIMIT = 3

internal fun Backend.installPairing() {
    // The region offers Pair & Pay: the pickup shows its banner.
    state.list("configuration").first().addProperty("pairAndPayEnabled", true)
    listOf(
        Triple("GX-123-B", "17", 24.5),
        Triple("HN-456-K", "42", 31.0),
    ).forEach { (registration, fleetNumber, fare) ->
        state.add("taxis", json(
            "fleetId" to "fleet-amsterdam", "bookingReferenceId" to "ride-$fleetNumber",
            "vehicle" to json("registration" to registration, "colorType" to "Black", "vehicleClass" to "Saloon", "details" to "Toyota Prius"),
            "driver" to json("fleetNumber" to fleetNumber, "name" to "Driver $fleetNumber", "phone" to "+31 6 3333 00$fleetNumber"),
            "fare" to json("type" to "FIXED", "amount" to fare),
        ))
    }

    route("GET", "/pairing/search") { call ->
        call.passenger
        val query = normalised(call.query["query"].orEmpty()).ifEmpty { throw ApiError(400, "missing_field", "query is required") }
        state.list("taxis").filter {
            normalised(it.getAsJsonObject("vehicle").str("registration")).contains(query) ||
                it.getAsJsonObject("driver").str("fleetNumber") == query
        }.map { it.deepCopy().apply { remove("fare"); remove("id") } }
            .ifEmpty { throw ApiError(404, "no_taxi", "No taxi matches $query") }
    }
    route("POST", "/pairing") { call ->
        val reference = call.required("bookingReferenceId").asString
        val taxi = state.list("taxis").firstOrNull { it.str("bookingReferenceId") == reference && it.str("fleetId") == call.body.str("fleetId") }
            ?: throw ApiError(404, "no_taxi", "This taxi can't be paired with")
        val intent = state.add("pairing-intents", json(
            "passengerId" to call.passengerId, "taxiId" to taxi.str("id"), "code" to newCode(),
            "expiresAt" to System.currentTimeMillis() + PAIRING_CODE_LIFETIME_MS, "resends" to 0, "validated" to false,
        ))
        json("pairingIntentId" to intent.str("id"), "message" to "Type the code shown on the driver's device")
    }
    route("POST", "/pairing/{id}/validate") { call ->
        val intent = liveIntent(call)
        if (intent.get("validated").asBoolean) throw ApiError(409, "BOOKING-PAIRING-SERVICE-15", "Already paired")
        if (!call.required("code").asString.trim().equals(intent.str("code"), ignoreCase = true))
            throw ApiError(400, "invalid_code", "The code is not correct")
        intent.addProperty("validated", true)
        Unit
    }
    route("POST", "/pairing/{id}/resend") { call ->
        val intent = liveIntent(call)
        if (intent.get("validated").asBoolean) throw ApiError(409, "BOOKING-PAIRING-SERVICE-15", "Already paired")
        if (intent.get("resends").asInt >= PAIRING_RESEND_LIMIT) throw ApiError(429, "resend_limit", "No more codes can be sent")
        intent.addProperty("resends", intent.get("resends").asInt + 1)
        intent.addProperty("code", newCode())
        intent.addProperty("expiresAt", System.currentTimeMillis() + PAIRING_CODE_LIFETIME_MS)
        Unit
    }
    route("GET", "/pairing/{id}/fare") { call -> taxiOf(pairedIntent(call)).getAsJsonObject("fare") }
    // The paired ride is booked and paid with the passenger's method: a booking in progress, or
    // one awaiting its payment's authorisation.
    route("POST", "/pairing/{id}/booking") { call ->
        val intent = pairedIntent(call)
        val taxi = taxiOf(intent)
        val method = paymentMethodOf(call)
        if (method.str("type") == "card" && method.get("needsCheck")?.asBoolean == true)
            throw ApiError(402, "card_needs_validation", "Please confirm the security code of your card")
        val fare = taxi.getAsJsonObject("fare")
        val needsAuthorization = needsAuthorization(method, fare.get("amount").asDouble)
        // The passenger is already in the taxi: its driver and vehicle are the booking's from the start, and its
        // pickup the one the app sends (else the configuration's last known position).
        val pickup = call.body.getAsJsonObject("pickup")?.getAsJsonObject("address") ?: json("description" to "",
            "coordinates" to state.list("configuration").first().get("lastKnownPosition"))
        val vehicle = taxi.getAsJsonObject("vehicle")
        val driver = taxi.getAsJsonObject("driver")
        val booking = state.add("bookings", json(
            "passengerId" to call.passengerId, "status" to if (needsAuthorization) "AWAITING_PAYMENT" else "IN_PROGRESS",
            "pickup" to pickup, "start" to pickup.get("coordinates"), "paymentMethod" to publicMethod(method), "fare" to fare,
            "driver" to json("id" to "taxi-" + taxi.str("id"), "name" to driver.str("name"), "phone" to driver.str("phone"), "photoUrl" to null),
            "vehicle" to json("id" to taxi.str("fleetId"), "key" to "STANDARD", "seats" to 4, "vehicleType" to "STANDARD",
                "title" to listOf("colorType", "vehicleClass", "details").joinToString(" ") { vehicle.str(it) },
                "plate" to vehicle.str("registration")),
            "pairingIntentId" to intent.str("id"), "createdAt" to createdAt(),
        ))
        if (needsAuthorization) booking.add("authorization", json(
            "paymentMethodId" to method.str("id"), "clientSecret" to "pi_${booking.str("id")}_secret_${state.newId()}",
        ))
        booking
    }
}

private fun normalised(text: String) = text.filter(Char::isLetterOrDigit).uppercase()

private fun Backend.newCode(): String = state.newId().uppercase().take(4)

/** The passenger's pairing intent, unless its code expired. */
private fun liveIntent(call: Call): JsonObject = call.ownedById("pairing-intents", call.param("id")).also {
    if (System.currentTimeMillis() > it.get("expiresAt").asLong) throw ApiError(410, "BOOKING-PAIRING-SERVICE-18", "Pairing intent expired")
}

private fun pairedIntent(call: Call): JsonObject = call.ownedById("pairing-intents", call.param("id")).also {
    if (!it.get("validated").asBoolean) throw ApiError(409, "not_paired", "The pairing code wasn't confirmed")
}

private fun Backend.taxiOf(intent: JsonObject): JsonObject = state.list("taxis").first { it.str("id") == intent.str("taxiId") }
