/*
 * Stand-in for the backend's endpoints of the passenger's own side flows (see Backend.kt):
 * notification settings, and the configuration's feedback page.
 */
package backend

import com.google.gson.JsonObject

internal fun Backend.installAccountFlows() {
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
