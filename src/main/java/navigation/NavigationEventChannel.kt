/*
 * Gives events.EventChannel a name in the navigation package; both names are the same type.
 */
package navigation

typealias NavigationEventChannel = events.EventChannel
