/*
 * Makes events.EventChannel usable in qg under the same simple name.
 */
package qg

typealias EventChannel = events.EventChannel
