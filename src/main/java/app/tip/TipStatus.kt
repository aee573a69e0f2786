package app.tip

/**
 * Where the tip payment ended: THANK_YOU once the tip was paid.
 */
enum class TipStatus {
    THANK_YOU,
}
