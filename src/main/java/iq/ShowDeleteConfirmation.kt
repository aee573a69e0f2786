package iq

/**
 * Asks the screen to confirm deleting the favourite.
 */
object ShowDeleteConfirmation
