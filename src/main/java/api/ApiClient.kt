/*
 * Makes ApiClient in the api package the same type as eh.ApiClient.
 */
package api

typealias ApiClient = eh.ApiClient
