package fj

/**
 * Analytics of the card payment screen. Passed on by the providers of app/di.
 */
interface Analytics
