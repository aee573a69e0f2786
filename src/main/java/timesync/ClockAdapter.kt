package timesync

import clock.Clock
import clock.ElapsedClock
import clock.SyncTime
import syncstore.SyncStore

class ClockAdapter(
    private val syncStore: SyncStore,
    private val elapsedClock: ElapsedClock
) : Clock {

    // Falls back to the elapsed clock when no synchronised time is stored
    fun currentSyncTime(): SyncTime = syncStore.current() ?: SyncTime(elapsedClock.getElapsedTime(), null)

    /**
     * Read straight from the elapsed clock, even when a stored sync time exists.
     */
    override fun getSyncTimestamp(): Long = elapsedClock.getSyncTimestamp()

    override fun getElapsedTime(): Long = currentSyncTime().elapsed
}
