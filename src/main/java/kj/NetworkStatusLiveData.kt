package kj

/**
 * Whether the device is online. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface NetworkStatusLiveData
