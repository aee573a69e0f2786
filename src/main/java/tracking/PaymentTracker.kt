package tracking

/**
 * Analytics of the card form. Passed on by the providers of app/di; no caller uses a member of it
 * yet.
 */
interface PaymentTracker
