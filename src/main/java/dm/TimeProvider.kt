package dm

/** The current time. */
interface TimeProvider
