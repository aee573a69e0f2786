package livelocation

/**
 * The rider's choice about sharing the live location; UNKNOWN until a choice is stored.
 */
enum class LiveLocationMode {
    UNKNOWN,
    SHARE_LIVE_LOCATION,
    DO_NOT_SHARE_LIVE_LOCATION,
}
