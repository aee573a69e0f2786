/*
 * Makes eh.ApiClient usable from the im package under the same name.
 */
package im

typealias ApiClient = eh.ApiClient
