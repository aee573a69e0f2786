package dm

/**
 * Turns a failed request into what a screen shows for it. The view models built with it only hand
 * it on so far.
 */
interface ErrorMapper
