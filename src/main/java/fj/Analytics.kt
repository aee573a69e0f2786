package fj

/**
 * Analytics of the card payment screen. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface Analytics
