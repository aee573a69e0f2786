/*
 * Failed fetches carry an errors.PaymentRequest, named FetchError inside this package.
 */
package fetch

typealias FetchError = errors.PaymentRequest
