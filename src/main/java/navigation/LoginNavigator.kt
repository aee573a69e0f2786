/*
 * Lets this package use loginnavigation.LoginNavigator under the same name.
 */
package navigation

typealias LoginNavigator = loginnavigation.LoginNavigator
