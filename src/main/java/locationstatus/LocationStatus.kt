package locationstatus

/**
 * What the booking screen tells the user about the position it found.
 */
enum class LocationStatus {
    Approximate,
    PermissionMissing,
    ServicesDisabled,
    Unavailable,
}
