/*
 * Lets profilenav name the profile navigator under this name.
 */
package profilenav

typealias ProfileNavigator = profilenavigation.ProfileNavigator
