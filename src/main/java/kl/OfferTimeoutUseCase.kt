package kl

/**
 * Passed on by the providers of app/di.
 */
interface OfferTimeoutUseCase
