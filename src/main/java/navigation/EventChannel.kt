/*
 * Lets the navigation package name events.EventChannel without an import.
 */
package navigation

typealias EventChannel = events.EventChannel
