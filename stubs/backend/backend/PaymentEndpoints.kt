/*
 * Stand-in for the backend's payment endpoints (see Backend.kt): the passenger's payment methods
 * (cards the payment provider stand-in checked, Google Pay), the check of a card's security code,
 * a Google Pay token turned into a method, and the confirmation of a booking's payment after the
 * provider's 3-D Secure challenge. A card keeps its security code here as its issuer would, and it
 * is never answered. Cards are added from what the payment provider stand-in took (brand, last
 * digits, expiry, security code, billing country and postcode; never the number), changed (expiry,
 * security code, billing address) and deleted.
 */
package backend

import com.google.gson.JsonObject
import java.time.YearMonth

internal fun Backend.installPayment() {
    val passengerId = state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")
    fun card(id: String, brand: String, last4: String, month: Int, year: Int, cvc: String, needsCheck: Boolean) =
        state.add("payment-methods", json(
            "id" to id, "passengerId" to passengerId, "type" to "card", "brand" to brand, "last4" to last4,
            "expiryMonth" to month, "expiryYear" to year, "cvc" to cvc, "needsCheck" to needsCheck,
            "isDefault" to (id == "card-visa"),
        ))
    card("card-visa", "visa", "4242", 12, 2030, "123", needsCheck = false)
    card("card-mastercard", "mastercard", "4444", 10, 2031, "737", needsCheck = true)
    card("card-amex", "amex", "0005", 1, 2025, "1234", needsCheck = false)

    route("GET", "/payment-methods") { call -> call.owned("payment-methods").map(::publicMethod) }
    // A card the provider took; an expired one is declined. The passenger's first method is the default.
    route("POST", "/payment-methods/setup") { call ->
        val card = cardDetails(call, json(
            "passengerId" to call.passengerId, "type" to "card", "brand" to call.required("brand").asString,
            "last4" to call.required("last4").asString, "needsCheck" to false,
            "isDefault" to call.owned("payment-methods").none { it.get("isDefault")?.asBoolean == true },
        ))
        publicMethod(state.add("payment-methods", card))
    }
    route("PATCH", "/payment-methods/{id}") { call ->
        publicMethod(cardDetails(call, call.ownedById("payment-methods", call.param("id"))))
    }
    route("DELETE", "/payment-methods/{id}") { call ->
        state.list("payment-methods").remove(call.ownedById("payment-methods", call.param("id")))
        null
    }
    // The card's security code, as the payment provider stand-in passed it on, against the issuer's.
    route("POST", "/payment-methods/{id}/confirm") { call ->
        val method = call.ownedById("payment-methods", call.param("id"))
        if (call.required("cvc").asString != method.str("cvc"))
            throw ApiError(402, "incorrect_cvc", "The security code is incorrect")
        method.addProperty("needsCheck", false)
        publicMethod(method)
    }
    // The token of a Google Pay answer becomes a method of the passenger.
    route("POST", "/payment-methods/google-pay") { call ->
        val token = call.required("token").asString
        if (!token.startsWith("gpay_")) throw ApiError(400, "invalid_token", "Google Pay could not be used")
        publicMethod(state.add("payment-methods", json(
            "passengerId" to call.passengerId, "type" to "googlepay", "token" to token,
            "brand" to call.body.str("cardNetwork").lowercase(), "last4" to call.body.str("cardDetails"),
        )))
    }
    // The provider's challenge was passed: the issuer is asked, and answers shortly (see settle).
    route("POST", "/bookings/{id}/payment") { call ->
        val booking = call.ownedById("bookings", call.param("id"))
        val secret = booking.getAsJsonObject("authorization")?.str("clientSecret")
        if (booking.str("status") != "AWAITING_PAYMENT" || call.query["transactionReference"] != secret)
            throw ApiError(409, "payment_not_awaited", "This payment can't be confirmed")
        booking.addProperty("status", "AWAITING_AUTHORIZATION")
        booking.addProperty("authorizesAt", System.currentTimeMillis() + 300)
        booking
    }
}

/** [card] with the request's expiry, security code and billing address; an expired card is declined. */
private fun cardDetails(call: Call, card: JsonObject): JsonObject {
    val month = call.required("expiryMonth").asInt
    val year = call.required("expiryYear").asInt
    if (month !in 1..12 || YearMonth.of(year, month) < YearMonth.now())
        throw ApiError(402, "card_declined", "Your card was declined: it has expired")
    card.addProperty("expiryMonth", month)
    card.addProperty("expiryYear", year)
    card.addProperty("cvc", call.required("cvc").asString)
    card.addProperty("country", call.body.str("country"))
    card.addProperty("postcode", call.body.str("postcode"))
    return card
}

/** A payment method as the app reads it: without the card's security code or token. */
fun publicMethod(method: JsonObject): JsonObject = method.deepCopy().apply { remove("cvc"); remove("token") }
