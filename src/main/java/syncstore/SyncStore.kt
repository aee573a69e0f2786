package syncstore

import clock.SyncTime

/**
 * Keeps the last time synchronisation.
 */
interface SyncStore {

    /** The stored synchronisation, null before the first one. */
    fun current(): SyncTime?
}
