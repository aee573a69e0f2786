package livelocation

/**
 * Keeps the rider's live-location choice.
 */
interface LiveLocationStore {
    fun getMode(): LiveLocationMode

    fun setMode(mode: LiveLocationMode)
}
