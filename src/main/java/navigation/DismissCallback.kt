package navigation

/**
 * Closes the current screen.
 */
interface DismissCallback : () -> Unit
