package kj

/**
 * Whether the device is online. Passed on by the providers of app/di.
 */
interface NetworkStatusLiveData
