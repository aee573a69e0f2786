/*
 * Stand-in for the backend's address search (see Backend.kt): suggestions for a typed query and
 * their resolution to an address with coordinates, over the street list it holds, and the
 * passenger's recent addresses (those of their past bookings). An address has DomainAddress's
 * shape: {id, description, coordinates{latitude, longitude}, isPlusCode, countryCode, postcode}.
 */
package backend

import com.google.gson.JsonObject

internal fun Backend.installSearch() {
    listOf(
        Triple("Dam 1, Amsterdam", 52.3731, 4.8926),
        Triple("Damrak 70, Amsterdam", 52.3752, 4.8963),
        Triple("Stationsplein 1, Amsterdam", 52.3791, 4.9003),
        Triple("Prinsengracht 263, Amsterdam", 52.3752, 4.8840),
        Triple("Leidseplein 12, Amsterdam", 52.3641, 4.8828),
        Triple("Museumplein 6, Amsterdam", 52.3580, 4.8813),
        Triple("Kalverstraat 92, Amsterdam", 52.3700, 4.8910),
        Triple("Gustav Mahlerplein 1, Amsterdam", 52.3383, 4.8733),
        Triple("Evert van de Beekstraat 202, Schiphol", 52.3105, 4.7683),
        Triple("Stationsplein 1, Haarlem", 52.3873, 4.6383),
    ).forEach { (description, latitude, longitude) ->
        state.add("addresses", json("description" to description, "coordinates" to json("latitude" to latitude, "longitude" to longitude)).apply {
            addProperty("countryCode", "NL")
            addProperty("isPlusCode", false)
        })
    }

    // What the passenger typed: the streets whose description holds every word, without coordinates.
    route("GET", "/addresses/suggestions") { call ->
        call.passenger
        matching(call.query["query"].orEmpty()).map { json("id" to it.str("id"), "description" to it.str("description")) }
    }
    // A chosen suggestion's text: the street it names, with its coordinates.
    route("GET", "/addresses/search") { call ->
        call.passenger
        val query = call.query["query"].orEmpty()
        matching(query).let { found -> found.firstOrNull { it.str("description").equals(query, true) } ?: found.firstOrNull() }
            ?: throw ApiError(404, "address_not_found", "No address matches $query")
    }
    // The addresses of the passenger's bookings, the latest first, each once.
    route("GET", "/addresses/recent") { call ->
        call.owned("bookings").asReversed()
            .flatMap { booking ->
                listOf(booking.get("pickup"), booking.get("destination")) +
                    booking.get("stops")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
            }
            .filter { it != null && it.isJsonObject }.map { it.asJsonObject }
            .distinctBy { it.str("description") }.take(5)
            .mapIndexed { index, address -> address.deepCopy().apply { if (str("id").isEmpty()) addProperty("id", "recent-$index") } }
    }
}

private fun Backend.matching(query: String): List<JsonObject> {
    val words = query.lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) return emptyList()
    return state.list("addresses").filter { address -> words.all { it in address.str("description").lowercase() } }
}
