/*
 * Makes events.EventChannelImpl usable from the tracking package through a type alias.
 */
package tracking

typealias EventChannelImpl = events.EventChannelImpl
