package errors

/**
 * The error a failed request carries, under the name the ride screens give it.
 */
typealias DomainError = PaymentRequest
