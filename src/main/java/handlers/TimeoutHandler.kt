package handlers

/**
 * One of the four host callbacks that payment authorization takes (booking flow). Passed on by
 * the providers of app/di.
 */
interface TimeoutHandler
