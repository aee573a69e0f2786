package navigation

import rd.NavigationParams
import zn.ParcelHost

/**
 * Bound to the entry navigator's start.
 */
class LoginRedirectAction(private val host: ParcelHost) : suspend (NavigationParams?) -> Unit {

    override suspend fun invoke(params: NavigationParams?) {
        host.start(params)
    }
}
