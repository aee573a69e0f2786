package network

import retrofit2.Retrofit

/**
 * Calls one API of the backend through Retrofit.
 */
class NetworkClient<T>(
    private val apiClass: Class<T>,
    private val retrofitBuilder: Retrofit.Builder,
)
