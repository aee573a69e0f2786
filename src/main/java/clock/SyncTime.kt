package clock

/**
 * A synchronised time: the elapsed time it stands for and the server time it was taken from, if
 * any.
 */
data class SyncTime(val elapsed: Long, val serverTime: Long?)
