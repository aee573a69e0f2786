package modules

/**
 * How fare quotes are rounded.
 */
enum class FareRounding {
    DEFAULT,
}
