package accountapi

import retrofit2.http.GET

/**
 * The backend's account API.
 */
interface AccountApi {

    @GET("account")
    suspend fun getAccount(): Account
}
