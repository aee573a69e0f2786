/*
 * Stand-in for the backend's sign-in, account and configuration endpoints (see Backend.kt). The
 * seeded passenger is passenger@example.com with the password "secret"; an e-mail the sign-in
 * doesn't know is registered as a new passenger whose onboarding isn't complete.
 */
package backend

import com.google.gson.JsonObject

const val SEEDED_EMAIL = "passenger@example.com"
const val SEEDED_PASSWORD = "secret"

internal fun Backend.installAccount() {
    state.add("passengers", newPassenger(SEEDED_EMAIL, SEEDED_PASSWORD).apply {
        addProperty("firstName", "Alex")
        addProperty("lastName", "Rider")
        addProperty("termsAccepted", true)
        addProperty("onboardingCompleted", true)
    })
    state.add("configuration", json(
        "currency" to "EUR",
        "googleFleetEngine" to json("projectId" to "program-fleet"),
        "addCardDisabled" to false,
        "tipsEnabled" to true,
        "viasEnabled" to true,
        "driveWithUsUrl" to "https://drivers.example.com/join",
        "termsUrl" to "https://www.example.com/terms",
        "privacyUrl" to "https://www.example.com/privacy",
        // Where the map opens before the device knows its position: the region's centre.
        "lastKnownPosition" to json("latitude" to 52.3676, "longitude" to 4.9041),
    ))

    // The sign-in service's check: a known e-mail needs its password; an unknown one is registered.
    route("POST", "/login") { call ->
        val email = call.required("email").asString.trim().lowercase()
        val password = call.required("password").asString
        val passenger = state.list("passengers").firstOrNull { it.str("email") == email }
            ?: state.add("passengers", newPassenger(email, password))
        if (passenger.str("password") != password) throw ApiError(401, "invalid_credentials", "Wrong e-mail or password")
        json("token" to state.issueToken(passenger.str("id")))
    }
    route("GET", "/account") { call -> account(call.passenger) }
    route("GET", "/configuration") { call -> call.passenger; state.list("configuration").first() }
}

private fun newPassenger(email: String, password: String) = json(
    "email" to email, "password" to password, "firstName" to "", "lastName" to "",
    "language" to "en", "termsAccepted" to false, "onboardingCompleted" to false,
)

/** The account as the app reads it: the passenger without the password. */
fun account(passenger: JsonObject): JsonObject = passenger.deepCopy().apply { remove("password") }
