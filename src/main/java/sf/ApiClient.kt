/*
 * Exposes eh.ApiClient in the sf package as the same type.
 */
package sf

typealias ApiClient = eh.ApiClient
