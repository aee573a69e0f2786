/*
 * Stand-in for the taxi company's backend, which can't be had here: a small HTTP server on this
 * machine (the address of api_base_url), on the tests' class path only. Its state is in memory and
 * every answer is computed from the request and that state. This file is its skeleton: routing,
 * JSON, bearer tokens and {code, message} errors; each area adds its endpoints in a file of its own
 * (an extension `install...` called from [Backend.routes]).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

/** A request the backend refuses: its HTTP status and the `{code, message}` the app matches on. */
class ApiError(val status: Int, val code: String, message: String) : Exception(message)

/** One request: its path parameters, query, JSON body and the passenger its bearer token names. */
class Call(
    val backend: Backend,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonObject,
    private val token: String?,
) {
    /** The signed-in passenger, or a 401 when the token is missing or unknown. */
    val passenger: JsonObject by lazy {
        token?.let { backend.state.tokens[it] }?.let { backend.state.passenger(it) }
            ?: throw ApiError(401, "unauthorized", "The session has ended")
    }
    val passengerId: String get() = passenger.str("id")

    fun param(name: String): String = params.getValue(name)

    /** A field of the body that must be there, else a 400 naming it. */
    fun required(name: String): JsonElement =
        body.get(name)?.takeUnless { it.isJsonNull } ?: throw ApiError(400, "missing_field", "$name is required")

    /** The passenger's own resources of [collection]. */
    fun owned(collection: String): List<JsonObject> =
        backend.state.list(collection).filter { it.str("passengerId") == passengerId }

    /** One of the passenger's own resources, or a 404. */
    fun ownedById(collection: String, id: String): JsonObject =
        owned(collection).firstOrNull { it.str("id") == id } ?: throw ApiError(404, "not_found", "No such item")
}

/**
 * The backend's data: passengers, their tokens, and named collections of resources. Requests and
 * additions from the tests hold its lock.
 */
class State {
    val tokens = HashMap<String, String>()
    private val collections = HashMap<String, MutableList<JsonObject>>()

    @Synchronized
    fun list(name: String): MutableList<JsonObject> = collections.getOrPut(name) { mutableListOf() }

    fun passenger(id: String): JsonObject? = list("passengers").firstOrNull { it.str("id") == id }

    /** Adds [item] to [collection] under a new id, and returns it. */
    @Synchronized
    fun add(collection: String, item: JsonObject): JsonObject {
        if (!item.has("id")) item.addProperty("id", newId())
        list(collection).add(item)
        return item
    }

    fun clear() = collections.clear()

    fun newId(): String = UUID.randomUUID().toString().substring(0, 8)

    /** Starts a session for the passenger [id]: its new bearer token. */
    fun issueToken(id: String): String = UUID.randomUUID().toString().also { tokens[it] = id }
}

class Backend private constructor(private val port: Int) {

    val state = State()
    private val routes = mutableListOf<Route>()
    private lateinit var server: HttpServer

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Any?)

    /** Answers [method] on [path] (`{name}` segments become path parameters) with [handler]'s JSON. */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, handler)
    }

    /** Every area's endpoints, and the state they start from. */
    private fun routes() {
        installAccount()
        installAccountFlows()
        installBookings()
        installPayment()
        installPairing()
        installRide()
        installOnboarding()
        installSearch()
        installFavourites()
        installOffers()
        installHistory()
        installBooking()
        installMenu()
        installPrebookings()
    }

    /** Signs [email]'s passenger in, as the sign-in page would: a new bearer token. */
    fun signIn(email: String = SEEDED_EMAIL): String =
        state.issueToken(state.list("passengers").first { it.str("email") == email }.str("id"))

    private fun reset() {
        synchronized(state) {
            routes.clear()
            state.tokens.clear()
            state.clear()
            routes()
        }
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.path.removePrefix(basePath).let { "/" + it.trimStart('/') }
        var status = 200
        val answer: Any? = try {
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val matches = routes.filter { it.pattern.matches(path) }
            val route = matches.firstOrNull { it.method == exchange.requestMethod }
                ?: throw ApiError(if (matches.isEmpty()) 404 else 405, "not_found", "No ${exchange.requestMethod} $path")
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            val call = Call(this, exchange.requestMethod, path, route.names.zip(values).toMap(), query(uri), body, token)
            synchronized(state) { route.handler(call) }
        } catch (e: ApiError) {
            status = e.status
            JsonObject().apply { addProperty("code", e.code); addProperty("message", e.message) }
        } catch (e: Exception) {
            status = 500
            JsonObject().apply { addProperty("code", "server_error"); addProperty("message", e.toString()) }
        }
        val bytes = if (answer == null || answer == Unit) ByteArray(0) else gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        if (bytes.isEmpty() && status == 200) status = 204
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(uri: URI): Map<String, String> = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part -> part.split('=', limit = 2).let { decode(it[0]) to decode(it.getOrElse(1) { "" }) } }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

    private var basePath = "/"

    companion object {
        val gson = Gson()
        private var running: Backend? = null

        /**
         * The backend at [baseUrl] (the app's api_base_url), started in this process on first use;
         * each call sets its state back to the seeded one.
         */
        @JvmStatic
        fun start(baseUrl: String): Backend = synchronized(this) {
            val url = URI(baseUrl)
            val backend = running ?: Backend(url.port).also { backend ->
                backend.basePath = url.path.ifEmpty { "/" }
                backend.server = HttpServer.create(InetSocketAddress("localhost", backend.port), 0).apply {
                    createContext("/") { backend.handle(it) }
                    executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
                    start()
                }
                running = backend
            }
            backend.reset()
            backend
        }
    }
}

fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

/** A JSON object of [pairs]; values are turned into JSON as Gson does. */
fun json(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, Backend.gson.toJsonTree(v)) } }
