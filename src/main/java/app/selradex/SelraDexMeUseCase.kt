package app.selradex

import app.geo.LatLng2
import app.markers.HeadingInfo
import kotlinx.coroutines.CoroutineScope

interface SelraDexMeUseCase {

    /**
     * Polling runs in the given scope, so cancelling that scope ends it too.
     */
    fun start(coroutineScope: CoroutineScope, location: LatLng2?)

    fun refresh(coroutineScope: CoroutineScope)

    fun getDrivers(): List<HeadingInfo>

    fun clear()

    fun stop()
}
