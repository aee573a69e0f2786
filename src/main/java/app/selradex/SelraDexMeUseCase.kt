/*
 * Declares a driver-polling contract: start or resume polling in a given coroutine scope, read
 * each poll's drivers as LiveData events or directly, then clear or stop.
 */
package app.selradex

import androidx.lifecycle.LiveData
import event.Event
import geo.Coordinates
import app.markers.HeadingInfo
import kotlinx.coroutines.CoroutineScope

interface SelraDexMeUseCase {

    /** The drivers of each poll. */
    val drivers: LiveData<Event<List<HeadingInfo>>>

    fun start(coroutineScope: CoroutineScope, location: Coordinates?)

    fun resume(coroutineScope: CoroutineScope)

    fun currentDrivers(): List<HeadingInfo>

    fun clear()

    fun stop()
}
