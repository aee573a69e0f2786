package gq

/**
 * An error a screen shows in place of its content.
 */
interface ErrorState
