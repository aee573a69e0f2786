/*
 * Makes dm.ResourceProvider usable as ResourceProvider in the formatting package.
 */
package formatting

typealias ResourceProvider = dm.ResourceProvider
