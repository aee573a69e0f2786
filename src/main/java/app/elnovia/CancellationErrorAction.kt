package app.elnovia

import mapping.ErrorAction

/**
 * The ride screens' action for a cancellation the backend refused (BOOKING-COMMAND-82).
 */
object CancellationErrorAction : ErrorAction
