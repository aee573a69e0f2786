/*
 * Exposes dm.TimeProvider to the fo package as TimeProvider.
 */
package fo

typealias TimeProvider = dm.TimeProvider
