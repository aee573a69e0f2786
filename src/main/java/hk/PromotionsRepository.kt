package hk

/**
 * Passed on by the providers of app/di.
 */
interface PromotionsRepository
