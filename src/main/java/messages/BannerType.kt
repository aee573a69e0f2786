package messages

/**
 * How long a banner stays: PERSISTENT until dismissed, TEMPORARY briefly.
 */
enum class BannerType {
    PERSISTENT,
    TEMPORARY
}
