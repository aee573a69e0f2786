/*
 * Makes clock.Clock usable from the jk package under the same name.
 */
package jk

typealias Clock = clock.Clock
