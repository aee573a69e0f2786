/*
 * Makes cl.ClockProvider the same type as clock.ClockProvider.
 */
package cl

typealias ClockProvider = clock.ClockProvider
