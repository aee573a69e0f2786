package navigation

/**
 * Closes the default tip menu.
 */
interface CloseTipMenuAction : () -> Unit
