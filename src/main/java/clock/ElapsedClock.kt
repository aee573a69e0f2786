package clock

/**
 * The device's own clock: time elapsed since boot and the timestamp of the last synchronisation.
 */
interface ElapsedClock {

    fun getElapsedTime(): Long

    fun getSyncTimestamp(): Long
}
