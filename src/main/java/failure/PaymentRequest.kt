/*
 * Lets package failure use errors.PaymentRequest, the message-and-code error, without
 * qualification.
 */
package failure

typealias PaymentRequest = errors.PaymentRequest
