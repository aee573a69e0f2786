package network

import auth.SessionRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token with every call as `Authorization: Bearer`; a 401 ends the session and
 * runs [onSessionEnded].
 */
class SessionInterceptor(
    private val sessionRepository: SessionRepository,
    private val onSessionEnded: () -> Unit,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionRepository.token()
        val request = chain.request().let { if (token == null) it else it.newBuilder().header("Authorization", "Bearer $token").build() }
        val response = chain.proceed(request)
        if (response.code == 401 && token != null) {
            sessionRepository.clear()
            onSessionEnded()
        }
        return response
    }
}
