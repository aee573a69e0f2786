package repositories

/**
 * Runs when the assigning-driver screen is dismissed.
 */
interface ScreenDismissedAction : suspend () -> Unit
