/*
 * Lets this package name events.EventChannel under the same name.
 */
package channels

typealias EventChannel = events.EventChannel
