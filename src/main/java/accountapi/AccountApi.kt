package accountapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The backend's account API.
 */
interface AccountApi {

    @GET("account")
    suspend fun getAccount(): Account

    @PUT("account/name")
    suspend fun saveName(@Body names: NamesBody): Account

    @POST("account/terms")
    suspend fun acceptTerms(): Account

    @POST("account/onboarding/complete")
    suspend fun completeOnboarding(): Account

    @PUT("account/push-token")
    suspend fun registerPushToken(@Body token: PushTokenBody)
}

/** The names the passenger gave. */
data class NamesBody(val firstName: String, val lastName: String)

/** This device's push token, for the platform that delivers its messages. */
data class PushTokenBody(val token: String, val platform: String = "android")
