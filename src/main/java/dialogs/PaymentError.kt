/*
 * Lets the dialogs package refer to errors.PaymentError directly.
 */
package dialogs

typealias PaymentError = errors.PaymentError
