/*
 * Makes EventChannel in analytics the same type as events.EventChannel.
 */
package analytics

typealias EventChannel = events.EventChannel
