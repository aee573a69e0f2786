/*
 * Stand-in for the backend's onboarding endpoints (see Backend.kt): the account's names, the
 * accepted terms, the finished onboarding and the device's push token, and the default payment
 * method the onboarding's payment step chooses.
 */
package backend

internal fun Backend.installOnboarding() {
    route("PUT", "/account/name") { call ->
        val first = call.required("firstName").asString.trim()
        val last = call.required("lastName").asString.trim()
        if (first.isEmpty() || last.isEmpty()) throw ApiError(422, "invalid_name", "First and last name are required")
        call.passenger.addProperty("firstName", first)
        call.passenger.addProperty("lastName", last)
        account(call.passenger)
    }
    route("POST", "/account/terms") { call -> call.passenger.addProperty("termsAccepted", true); account(call.passenger) }
    route("POST", "/account/onboarding/complete") { call ->
        call.passenger.addProperty("onboardingCompleted", true)
        account(call.passenger)
    }
    route("PUT", "/account/push-token") { call ->
        call.passenger.addProperty("pushToken", call.required("token").asString)
        call.passenger.addProperty("pushPlatform", call.body.str("platform"))
        null
    }

    // The passenger's default payment method (PaymentEndpoints.kt holds the methods): the one
    // whose isDefault is set.
    route("PUT", "/payment-methods/default") { call ->
        val method = call.ownedById("payment-methods", call.required("id").asString)
        call.owned("payment-methods").forEach { it.addProperty("isDefault", it === method) }
        publicMethod(method)
    }
}
