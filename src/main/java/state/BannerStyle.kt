package state

/**
 * How a banner looks: a warning or a plain notice.
 */
enum class BannerStyle {
    Alert,
    Info,
}
