/*
 * Starts the transport ConsumerApi on the IO dispatcher and turns its asynchronous task into a
 * FetchResult. The SDK gets a token factory that fetches trip tokens through the data source and
 * maps them to AuthTokens.
 */
package repository.consumersdk

import android.app.Application
import auth.TripAuthTokenFactory
import com.google.android.libraries.mapsplatform.transportation.consumer.ConsumerApi
import data.ConsumerSdkDataSource
import errors.PaymentRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.FetchResult
import result.FetchResult.Failure
import result.FetchResult.Success
import token.TokenData

class ConsumerSdkRepositoryImpl(
    private val dataSource: ConsumerSdkDataSource,
) : ConsumerSdkRepository {

    override suspend fun initialize(app: Application, providerId: String): FetchResult<ConsumerApi> =
        withContext(Dispatchers.IO) {
            try {
                // The task's success or failure listener resumes this coroutine with the matching
                // result.
                suspendCoroutine<FetchResult<ConsumerApi>> { continuation ->
                    val task = ConsumerApi.initialize(app, providerId, getTripAuthTokenFactory())
                    task?.addOnSuccessListener { continuation.resume(Success(it)) }
                    task?.addOnFailureListener { exception ->
                        continuation.resume(Failure(PaymentRequest(exception.message)))
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while starting, for example by initialize itself, become a
                // Failure carrying their message.
                Failure(PaymentRequest(e.message))
            }
        }

    /**
     * A null result from getToken falls back to AuthToken(0).
     */
    private fun getTripAuthTokenFactory() = TripAuthTokenFactory { tripId ->
        getToken(tripId)?.let {
            // A missing token becomes an empty string and a missing expiry gives 0. For example,
            // expiryMs 1000000 gives 700000.
            val token = it.token ?: ""
            // five minutes before the reported expiry
            val expiry = (it.expiryMs?.toLong()?.minus(300000)) ?: 0L
            TripAuthTokenFactory.AuthToken(expiry, token, tripId)
        } ?: TripAuthTokenFactory.AuthToken(0)
    }

    /**
     * Any data source Failure becomes null, and a Success without fleetEngine still gives
     * TokenData with both fields null.
     */
    private suspend fun getToken(tripId: String): TokenData? {
        val response = dataSource.getToken(tripId)
        return when (response) {
            is Success -> response.value.fleetEngine.let {
                TokenData(
                    it?.token,
                    it?.tokenExpiryMs
                )
            }
            is Failure -> null
        }
    }
}
