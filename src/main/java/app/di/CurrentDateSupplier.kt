/*
 * Zero-argument function object that returns a new Date holding the current time each time it is
 * invoked.
 */
package app.di

import java.util.Date

object CurrentDateSupplier : () -> Date {
    override fun invoke(): Date = Date()
}
