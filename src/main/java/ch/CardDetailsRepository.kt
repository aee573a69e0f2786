package ch

/**
 * Passed on by the providers of app/di.
 */
interface CardDetailsRepository
