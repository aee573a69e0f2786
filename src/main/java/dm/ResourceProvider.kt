package dm

/**
 * Passed on by the providers of app/di.
 */
interface ResourceProvider
