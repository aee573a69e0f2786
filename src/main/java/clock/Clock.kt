package clock

/**
 * Time source the app measures intervals with: the device's elapsed time, corrected by the last
 * time synchronisation when there is one.
 */
interface Clock {

    fun getSyncTimestamp(): Long

    fun getElapsedTime(): Long
}
