/*
 * Stand-in for the backend's endpoints of the passenger's own side flows (see Backend.kt):
 * the profile (its languages, sign-out, deleting the account), notification settings, the
 * configuration's feedback page, tips (the preset values, the region's
 * default and the passenger's own), and coupons: the promo codes the backend holds, each redeemed
 * once per passenger before it expires.
 */
package backend

import com.google.gson.JsonObject

internal fun Backend.installAccountFlows() {
    installCoupons()
    installProfile()
    installTips()
    state.list("configuration").first().addProperty("feedbackUrl", "https://www.example.com/feedback")

    route("GET", "/account/notification-settings") { call -> notificationSettings(call) }
    route("PUT", "/account/notification-settings/{id}") { call ->
        val setting = notificationSettings(call).firstOrNull { it.str("id") == call.param("id") }
            ?: throw ApiError(404, "not_found", "No such setting")
        setting.addProperty("enabled", call.required("enabled").asBoolean)
        setting
    }
}

/** The passenger's notification settings; a passenger gets the defaults on first read. */
private fun Backend.notificationSettings(call: Call): List<JsonObject> = call.owned("notificationSettings").ifEmpty {
    listOf("Ride updates" to true, "News and offers" to false).map { (name, enabled) ->
        state.add("notificationSettings", json("passengerId" to call.passengerId, "name" to name, "enabled" to enabled))
    }
}

private fun Backend.installCoupons() {
    fun promo(code: String, name: String, type: String, amount: Double, expiry: String) = state.add("promoCodes", json(
        "code" to code, "name" to name, "discount" to json("type" to type, "amount" to amount), "expiryDate" to expiry,
    ))
    promo("WELCOME10", "Welcome", "PERCENTAGE", 10.0, "2030-12-31T23:59:00Z")
    promo("RIDE5", "Ride", "CURRENCY", 5.0, "2030-06-30T23:59:00Z")
    promo("SUMMER24", "Summer", "PERCENTAGE", 15.0, "2024-09-30T23:59:00Z")
    val seeded = state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")
    redeem(seeded, state.list("promoCodes").first { it.str("code") == "RIDE5" })

    route("GET", "/coupons") { call -> call.owned("coupons") }
    route("POST", "/coupons") { call ->
        val code = call.required("code").asString.trim().uppercase()
        val promo = state.list("promoCodes").firstOrNull { it.str("code") == code }
            ?: throw ApiError(404, "COUPON-SERVICE-01", "This promo code doesn't exist")
        if (java.time.ZonedDateTime.parse(promo.str("expiryDate")).isBefore(java.time.ZonedDateTime.now()))
            throw ApiError(409, "COUPON-SERVICE-02", "This promo code has expired")
        if (call.owned("coupons").any { it.str("code") == code })
            throw ApiError(409, "COUPON-SERVICE-03", "You have already used this promo code")
        listOf(redeem(call.passengerId, promo))
    }
}

/** The passenger's coupon from [promo]. */
private fun Backend.redeem(passengerId: String, promo: JsonObject): JsonObject = state.add("coupons", json(
    "passengerId" to passengerId, "code" to promo.str("code"), "name" to promo.str("name"),
    "discount" to promo.get("discount"), "expiryDate" to promo.str("expiryDate"),
))

private fun Backend.installTips() {
    val values = listOf(5, 10, 15).map { json("type" to "PERCENTAGE", "amount" to it) }
    val default = json("type" to "PERCENTAGE", "amount" to 10)
    fun settings(call: Call) = json("values" to values, "default" to default,
        "selected" to (call.owned("tips").firstOrNull()?.get("tip") ?: default))

    route("GET", "/tips") { call -> settings(call) }
    route("PUT", "/tips/selected") { call ->
        val type = call.required("type").asString
        val amount = call.required("amount").asDouble
        if (type !in setOf("PERCENTAGE", "CURRENCY") || amount < 0 || (type == "PERCENTAGE" && amount > 100))
            throw ApiError(400, "invalid_tip", "This tip can't be set")
        call.owned("tips").forEach { state.list("tips").remove(it) }
        state.add("tips", json("passengerId" to call.passengerId, "tip" to json("type" to type, "amount" to amount)))
        settings(call)
    }
}

private fun Backend.installProfile() {
    state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.apply {
        addProperty("phoneNumber", "+31612345678")
        addProperty("emailVerified", true)
    }
    route("GET", "/account/languages") { call -> call.passenger; listOf("en", "nl", "de", "fr") }
    // Ends the passenger's sessions: every token that names them.
    route("POST", "/account/sign-out") { call -> state.tokens.values.removeAll { it == call.passengerId }; null }
    route("DELETE", "/account") { call ->
        val id = call.passengerId
        state.list("passengers").removeAll { it.str("id") == id }
        state.tokens.values.removeAll { it == id }
        null
    }
}
