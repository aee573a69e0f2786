/*
 * Makes ui.LocateMeButton reachable from the banners package under the same name.
 */
package banners

typealias LocateMeButton = ui.LocateMeButton
