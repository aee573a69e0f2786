package states

/**
 * How the cancel-ride button shows: usable, busy with a request, or unavailable.
 */
enum class CancelButtonStatus {
    ENABLED,
    LOADING,
    DISABLED,
}
