/*
 * Makes events.EventChannel available under the tracking package through this alias.
 */
package tracking

typealias EventChannel = events.EventChannel
