package app.ride

/**
 * What kind of ride a history entry is.
 */
enum class RideKind {
    PREBOOKING,
}
