/*
 * Makes ui.LocateMeAction reachable from the banners package under the same name.
 */
package banners

typealias LocateMeAction = ui.LocateMeAction
