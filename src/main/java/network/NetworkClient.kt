package network

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Retrofit

/**
 * Calls one API of the backend through Retrofit.
 */
class NetworkClient<T>(
    private val apiClass: Class<T>,
    private val retrofitBuilder: Retrofit.Builder,
) {

    /** The API, built by Retrofit on first use. */
    val api: T by lazy { retrofitBuilder.build().create(apiClass) }

    /**
     * Runs one call of the API: its response body, or the throwable that stopped it. A cancelled
     * call stays cancelled.
     */
    suspend fun <R> execute(call: suspend () -> R): ApiResult<R> =
        try {
            ApiResult.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
}
