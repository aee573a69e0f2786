package yn

/**
 * Payment of a booking by card. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface PaymentRepository
