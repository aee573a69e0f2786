package gi

/**
 * Passed on by the providers of app/di.
 */
interface AppSettings
