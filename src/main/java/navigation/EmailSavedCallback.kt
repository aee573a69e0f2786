package navigation

/**
 * Runs once the user's email address has been saved.
 */
interface EmailSavedCallback : () -> Unit
