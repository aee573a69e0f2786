/*
 * Lets app.errors code name app.alerts.PaymentError without importing it.
 */
package app.errors

typealias PaymentError = app.alerts.PaymentError
