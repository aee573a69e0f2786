package gq

/**
 * The generic error dialog shown when a payment fails.
 */
typealias PaymentError = errors.PaymentError
