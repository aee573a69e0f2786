package app.tip

/**
 * The step of the post-trip tip the screen is at; SELECT_TIP while the passenger picks a tip.
 */
enum class TipStep {
    SELECT_TIP,
}
