package an

/**
 * Passed on by the providers of app/di.
 */
interface NetworkMonitor
