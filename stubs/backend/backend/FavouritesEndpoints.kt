/*
 * Stand-in for the backend's favourite places (see Backend.kt): a favourite is
 * {id, passengerId, name, type HOME|WORK|CUSTOM, address (DomainAddress's shape)}. The seeded
 * passenger has a home and a work place. A favourite is added (one home and one work place at
 * most), renamed (1 to 30 characters), moved and deleted by its id.
 */
package backend

internal fun Backend.installFavourites() {
    val passengerId = state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("id")
    listOf(
        Triple("Home", "HOME", Triple("Prinsengracht 263, Amsterdam", 52.3752, 4.8840)),
        Triple("Work", "WORK", Triple("Gustav Mahlerplein 1, Amsterdam", 52.3383, 4.8733)),
    ).forEach { (name, type, place) ->
        state.add("favourites", json(
            "passengerId" to passengerId, "name" to name, "type" to type,
            "address" to json("description" to place.first, "coordinates" to json("latitude" to place.second, "longitude" to place.third)),
        ))
    }

    route("GET", "/favourites") { call -> call.owned("favourites") }
    route("POST", "/favourites") { call ->
        val type = call.required("type").asString
        val name = call.required("name").asString
        val address = call.required("address").takeIf { it.isJsonObject && it.asJsonObject.str("description").isNotBlank() }
            ?: throw ApiError(400, "invalid_address", "A favourite needs an address")
        if (name.isBlank() || name.length > 30) throw ApiError(400, "invalid_name", "A favourite's name has 1 to 30 characters")
        if (type !in listOf("HOME", "WORK", "CUSTOM")) throw ApiError(400, "invalid_type", "Unknown favourite type")
        if (type != "CUSTOM" && call.owned("favourites").any { it.str("type") == type }) {
            throw ApiError(409, "favourite_exists", "This place is already saved")
        }
        state.add("favourites", json("passengerId" to call.passengerId, "name" to name, "type" to type, "address" to address))
    }
    route("PUT", "/favourites/{id}") { call ->
        val favourite = call.ownedById("favourites", call.param("id"))
        val name = call.required("name").asString
        if (name.isBlank() || name.length > 30) throw ApiError(400, "invalid_name", "A favourite's name has 1 to 30 characters")
        favourite.addProperty("name", name)
        call.body.get("address")?.takeIf { it.isJsonObject }?.let { favourite.add("address", it) }
        favourite
    }
    route("DELETE", "/favourites/{id}") { call ->
        state.list("favourites").remove(call.ownedById("favourites", call.param("id")))
        json()
    }
}
