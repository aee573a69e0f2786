/*
 * The same function type as GoToAppSettings, so the two are interchangeable.
 */
package navigation

typealias GoToLocationSettings = () -> Unit
