package fareoffer

/** How firm an offered fare is. */
enum class FareOfferType {
    FIXED,
    ESTIMATED,
    RANGE,
}
