package app.tip

/**
 * The step of the post-trip tip the screen is at; SELECT_TIP while the passenger picks a tip,
 * SENDING while it is paid, then THANK_YOU or FAILED.
 */
enum class TipStep {
    SELECT_TIP,
    SENDING,
    THANK_YOU,
    FAILED,
}
