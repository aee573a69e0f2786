/*
 * Lets this package refer to fj's PaymentRepository under the same name.
 */
package payments

typealias PaymentRepository = fj.PaymentRepository
