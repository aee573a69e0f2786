package zn

import rd.NavigationParams

/**
 * Starts the parcel flow; StartParcelFlow is bound to it.
 */
interface ParcelHost {
    suspend fun start(params: NavigationParams?)
}
