package jm

import rd.NavigationParams

/**
 * Starts the parcel flow; StartParcelFlow calls it through a [zn.ParcelHost].
 */
interface ParcelRouter {
    suspend fun start(params: NavigationParams?)
}
