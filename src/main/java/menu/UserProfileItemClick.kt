/*
 * Gives UserProfileClickReference a second name in the menu package.
 */
package menu

typealias UserProfileItemClick = UserProfileClickReference
