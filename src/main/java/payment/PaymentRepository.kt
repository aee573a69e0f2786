package payment

/**
 * Payment of a booking. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface PaymentRepository
