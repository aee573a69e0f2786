/*
 * A callback type that takes no argument and returns nothing.
 */
package navigation

typealias GoToAppSettings = () -> Unit
