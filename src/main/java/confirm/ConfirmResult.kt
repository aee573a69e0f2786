package confirm

/**
 * The state of a pending confirmation; Ready lets the pickup screen navigate on load.
 */
enum class ConfirmResult {
    Ready,
}
